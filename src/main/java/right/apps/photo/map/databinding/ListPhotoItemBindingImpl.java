/*
 * Binds one photo list row to a ListPhotoItemViewExtension. It shows the author and date text,
 * sets the favorite button's checked state, swaps the image for a progress bar while loading, and
 * routes six click or check events back to the view model. The shared state is one long of dirty
 * bits: setViewModel, invalidateAll and the four onChange handlers set bits under a lock, and
 * executeBindings takes and clears them, then refreshes only the views whose bits are set. Bits
 * 0x1 to 0x8 stand for the isFavorite, date, author and isLoading fields, 0x10 for the view model
 * itself and 0x20 for a full refresh.
 */
package right.apps.photo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class ListPhotoItemBindingImpl extends ListPhotoItemBinding {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by a
     * binding tag; the only entry puts the buttons container in slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 10);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Share button from slot 4; it has no public field and receives the onShareClicked listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first bind that has a view model, and from then on
     * the same instance is reused, with setValue pointing it at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnShareClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener;
    private OnClickListenerImpl3 mViewModelOnImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an 11-slot array, so slots 0 to 10 are the only
     * valid indexes in the private constructor.
     */
    public ListPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which must match the ids used by
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (right.apps.photo.map.ui.common.androidview.CheckableButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Each view's tag has served mapBindings' lookup and is reset to null here.
        this.authorName.setTag(null);
        this.date.setTag(null);
        this.favorite.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.navigate.setTag(null);
        this.onMap.setTag(null);
        this.original.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x20, a bit
                // that falls inside every mask executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.viewModel, telling the caller the variable was not
        // taken; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new view model
            // re-reads every field and rebuilds every listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isFavorite, 1 date, 2 author, 3
        // isLoading. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is reported as
        // unhandled and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a change that arrives during the binding pass sets a
        // fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
        int viewModelIsLoadingGetViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelIsFavoriteGet = null;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        // The view model is read into a local once, so every read in this pass uses the same
        // object even if setViewModel runs meanwhile.
        right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension viewModel = mViewModel;
        right.apps.photo.map.ui.common.androidview.CheckableButton.OnCheckedChangeListener viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.view.View.OnClickListener viewModelOnShareClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnImageClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsFavoriteBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;

        // 0x3f covers all six bits; a pass with none of them set reads nothing, and the apply
        // steps below skip as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are rebuilt only for a new view model or a full refresh. With a null view
            // model the locals stay null, and the views' listeners are cleared further down.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::onMapZoomButtonClicked
                    viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onShareClicked
                    viewModelOnShareClickedAndroidViewViewOnClickListener = (((mViewModelOnShareClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnShareClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onOriginalButtonClicked
                    viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFavoriteClicked
                    viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = (((mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener == null) ? (mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::onImageClicked
                    viewModelOnImageClickedAndroidViewViewOnClickListener = (((mViewModelOnImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnImageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNavigationButtonClicked
                    viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }


            // 0x31 means an isFavorite change, a new view model or a full refresh. For example,
            // after isFavorite.set the flags are 0x1, so only this block and setChecked run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    // Registration happens even when the field is null: it moves slot 0's observer
                    // to the current field or drops it, so a replaced view model's old field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelIsFavorite);


                    // A null view model, field or value leaves the Boolean null, which safeUnbox
                    // turns into false, leaving the favorite unchecked.
                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.get())
                    viewModelIsFavoriteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Slot 1 now follows the current date field; a null view model clears the text
                    // to null below.
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    // Slot 2 now follows the current author field.
                    updateRegistration(2, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 3 now follows the current isLoading field; a null value unboxes to
                    // false and counts as not loading.
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingGetViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply step uses the same mask as its read step, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CheckableButton receives the unboxed value, so it never sees null.
            this.favorite.setChecked(viewModelIsFavoriteBoolean);
        }
        // All six listeners are applied together because they all depend only on the view model,
        // bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.favorite.setOnCheckedChanged(viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener);
            this.image.setOnClickListener(viewModelOnImageClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnShareClickedAndroidViewViewOnClickListener);
            this.navigate.setOnClickListener(viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener);
            this.onMap.setOnClickListener(viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener);
            this.original.setOnClickListener(viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener);
        }
        // Loading true gives image INVISIBLE and progress bar VISIBLE; false gives image VISIBLE
        // and progress bar GONE, so the image keeps its space while the bar shows.
        if ((dirtyFlags & 0x38L) != 0) {

            this.image.setVisibility(viewModelIsLoadingGetViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        /**
         * Returning null for a null view model makes the binding set no listener; the instance
         * itself still keeps the null value until the next setValue.
         */
        public OnClickListenerImpl setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Delegates to the view model stored by the latest setValue; it is attached only after
            // a non-null setValue.
            this.value.onMapZoomButtonClicked(view); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on the share button to onShareClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        public OnClickListenerImpl1 setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onShareClicked(view); 
        }
    }
    /**
     * Forwards clicks on the original button to onOriginalButtonClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        public OnClickListenerImpl2 setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onOriginalButtonClicked(view); 
        }
    }
    /**
     * Forwards clicks on the image to onImageClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        public OnClickListenerImpl3 setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onImageClicked(view); 
        }
    }
    /**
     * Forwards clicks on the navigate button to onNavigationButtonClicked.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        public OnClickListenerImpl4 setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onNavigationButtonClicked(view); 
        }
    }
    /**
     * Forwards the favorite button's check changes, with the button and new state, to
     * onFavoriteClicked.
     */
    public static class OnCheckedChangeListenerImpl implements right.apps.photo.map.ui.common.androidview.CheckableButton.OnCheckedChangeListener{
        private right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value;
        public OnCheckedChangeListenerImpl setValue(right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(right.apps.photo.map.ui.common.androidview.CheckableButton button, boolean checked) {
            this.value.onFavoriteClicked(button, checked); 
        }
    }
}
