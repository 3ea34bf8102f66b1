/*
 * Binds one gallery page layout to a PageGalleryViewPageViewExtension view model. It shows the
 * author, the date, the favorite state and a loading spinner, and wires five buttons to view-model
 * callbacks. Setting the view model, invalidating, or an observed ObservableField firing through
 * onFieldChange each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock, rereads only the values whose bits are set,
 * re-subscribes to the four observable fields and pushes the results into the views.
 */
package right.apps.photo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class ImagegalleryViewpageBindingImpl extends ImagegalleryViewpageBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. The bound views in slots 0 to 8 are found through their layout tags instead,
        // and together with slots 9, 10 and 11 they make the array size of 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.buttons, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 of the bindings array is held only here; executeBindings attaches the share click
     * listener to it and does nothing else with it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
    // listeners
    private right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnCheckedChangeListenerImpl mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener;
    /**
     * These four listener caches, and the checked-change one above, are created on the first pass
     * that has a non-null view model and are reused afterwards. setValue only repoints them at the
     * current view model, so the views keep receiving the same listener objects.
     */
    private right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener;
    private right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl3 mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener;
    private right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl2 mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener;
    private right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl1 mViewModelOnShareClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, placing views by layout tag
     * or by the sViewsWithIds table; the private constructor then unpacks that array.
     */
    public ImagegalleryViewpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImagegalleryViewpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can subscribe to, local ids 0 to 3 as
        // used by onFieldChange and updateRegistration. The casts pull each view from its slot and
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (right.apps.photo.map.ui.common.androidview.CheckableButton) bindings[2]
            , (uk.co.senab.photoview.PhotoView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate bound views, so those view tags are free
        // again.
        this.authorName.setTag(null);
        this.date.setTag(null);
        this.favorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.navigate.setTag(null);
        this.onMap.setTag(null);
        this.original.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views show the view-model
        // state, or empty defaults if none is set yet, once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this single bit
                // forces every view to refresh. Other pending bits add nothing beyond it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings; there are no
            // nested bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false and leaves state untouched,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model rereads all four fields and rebuilds
            // all five listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property. requestRebind then schedules
        // executeBindings instead of running it on this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 isFavorite, 1 date, 2 author, 3
        // isLoading. Any other id returns false, meaning no rebind is needed.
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
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks bit 0x1 and
        // returns true so a rebind follows. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Same rule as for isFavorite, for the date field on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        // Same rule, for the author field on bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule, for the isLoading field on bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 isFavorite, 0x2 date, 0x4 author, 0x8 isLoading, 0x10 new view model, 0x20 full
     * invalidate. Each read and write is guarded by a mask that joins its own field bit with 0x10
     * and 0x20. Example: a change to date alone gives 0x2, which passes 0x32 but fails 0x31, 0x34,
     * 0x38 and 0x30, so only the date text is reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelIsFavoriteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnCheckedChangeListenerImpl viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = null;
        right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = null;
        right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl1 viewModelOnShareClickedAndroidViewViewOnClickListener = null;
        right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl2 viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = null;
        right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl3 viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;

        // 0x3f is the union of all six bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    // Subscribes local field 0 to the current observable, or drops the
                    // subscription when it is null, so a later set() on it comes back through
                    // onFieldChange.
                    updateRegistration(0, viewModelIsFavorite);


                    // With no view model or no field the value stays null, and the unboxing below
                    // turns null into false, so the button shows unchecked.
                    if (viewModelIsFavorite != null) {
                        // read ViewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFavorite.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Re-subscribes local field 1 to the current date observable; a null view
                    // model leaves the date text null.
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // isLoading drives spinner visibility: true gives View.VISIBLE, while false or null
            // gives View.GONE. Example: isLoading.set(true) sets bit 0x8, which passes 0x38, and
            // the progress bar is shown.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on the view model itself, so they are rebuilt only for bits
            // 0x10 or 0x20. A null view model leaves every local listener null, and the write step
            // below then clears the listeners on all five views.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::onMapZoomButtonClicked
                        viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener = new right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl()) : mViewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onShareClicked
                        viewModelOnShareClickedAndroidViewViewOnClickListener = (((mViewModelOnShareClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickedAndroidViewViewOnClickListener = new right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl1()) : mViewModelOnShareClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onOriginalButtonClicked
                        viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener = new right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl2()) : mViewModelOnOriginalButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onFavoriteClicked
                        viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = (((mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener == null) ? (mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener = new right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnCheckedChangeListenerImpl()) : mViewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener).setValue(viewModel));
                        // read ViewModel::onNavigationButtonClicked
                        viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener = new right.apps.photo.map.databinding.ImagegalleryViewpageBindingImpl.OnClickListenerImpl3()) : mViewModelOnNavigationButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    // Re-subscribes local field 2 to the current author observable.
                    updateRegistration(2, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read ViewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
        }
        // All writes happen after all reads, and each write uses the same mask as its read block,
        // so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.favorite.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The favorite button uses CheckableButton's own checked-change hook, which passes the
            // button and its new state to onFavoriteClicked; the other four views get plain click
            // listeners.
            this.favorite.setOnCheckedChanged(viewModelOnFavoriteClickedRightAppsPhotoMapUiCommonAndroidviewCheckableButtonOnCheckedChangeListener);
            this.mboundView3.setOnClickListener(viewModelOnShareClickedAndroidViewViewOnClickListener);
            this.navigate.setOnClickListener(viewModelOnNavigationButtonClickedAndroidViewViewOnClickListener);
            this.onMap.setOnClickListener(viewModelOnMapZoomButtonClickedAndroidViewViewOnClickListener);
            this.original.setOnClickListener(viewModelOnOriginalButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements right.apps.photo.map.ui.common.androidview.CheckableButton.OnCheckedChangeListener{
        private right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value;
        /**
         * Returns null for a null view model, so the caller ends up with no listener. The other
         * listener classes follow the same pattern, each forwarding one view event to one
         * view-model method.
         */
        public OnCheckedChangeListenerImpl setValue(right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(right.apps.photo.map.ui.common.androidview.CheckableButton arg0, boolean arg1) {
            this.value.onFavoriteClicked(arg0, arg1); 
        }
    }
    /**
     * Forwards share-button clicks to onShareClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value;
        public OnClickListenerImpl1 setValue(right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the original button to onOriginalButtonClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value;
        public OnClickListenerImpl2 setValue(right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOriginalButtonClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the navigate button to onNavigationButtonClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value;
        public OnClickListenerImpl3 setValue(right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigationButtonClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the onMap button to onMapZoomButtonClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value;
        public OnClickListenerImpl setValue(right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapZoomButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
