/*
 * Keeps the top bar of the map layout in step with a user-dialog view model. An observable
 * progress flag shows or hides a container view, and an observable message sets the text and
 * visibility of a text view. The setter and the two observable callbacks only set bits in the
 * dirty-flag word and request a rebind. executeBindings snapshots and clears that word, re-reads
 * only the flagged values and re-registers its listeners on the model's current observables.
 */
package right.apps.photo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class FGoogleMapsBindingImpl extends FGoogleMapsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by view id. Slots 0 to 2 are views the layout marks for binding,
        // and they are kept as private fields.
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.terrain_toggle, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.filter_layout, 7);
        sViewsWithIds.put(R.id.fab_filter, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FGoogleMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FGoogleMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for topBarProgress and 1 for topBarMessage, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.github.fabtransitionactivity.SheetLayout) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (anton.torletra.weltn24.togglebuttonbar.ToggleButtonView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the 0x8 bit. With no model set, that pass hides the
        // progress container and shows the message view with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, since every mask tested in executeBindings includes
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must match the one notified in setUserDialogVM.
        if (BR.userDialogVM == variableId) {
            setUserDialogVM((right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDialogVM(@Nullable right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt UserDialogVM) {
        this.mUserDialogVM = UserDialogVM;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model refreshes the progress
            // container and the message view together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userDialogVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDialogVMTopBarProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserDialogVMTopBarMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDialogVMTopBarProgress(androidx.databinding.ObservableField<java.lang.Boolean> UserDialogVMTopBarProgress, int fieldId) {
        // Only the _all notification marks a bit, here 0x1 and 0x2 in the handler below. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDialogVMTopBarMessage(androidx.databinding.ObservableField<java.lang.String> UserDialogVMTopBarMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change made during the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> userDialogVMTopBarProgress = null;
        boolean userDialogVMTopBarProgressGet = false;
        int userDialogVMTopBarProgressGetViewGONEViewVISIBLE = 0;
        right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt userDialogVM = mUserDialogVM;
        androidx.databinding.ObservableField<java.lang.String> userDialogVMTopBarMessage = null;
        java.lang.String userDialogVMTopBarMessageGet = null;
        int userDialogVMTopBarMessageGetTextViewGONETextViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd joins the all, model and topBarProgress bits, so a change to the message alone
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read userDialogVM.topBarProgress
                    userDialogVMTopBarProgress = (userDialogVM != null) ? userDialogVM.getTopBarProgress() : null;
                // Listens on the current topBarProgress under slot 0, so a later change returns
                // via onFieldChange case 0.
                updateRegistration(0, userDialogVMTopBarProgress);
                    // read userDialogVM.topBarProgress.get()
                    userDialogVMTopBarProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(userDialogVMTopBarProgress != null ? userDialogVMTopBarProgress.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(userDialogVMTopBarProgressGet) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read userDialogVM.topBarProgress.get() ? View.VISIBLE : View.GONE
                    userDialogVMTopBarProgressGetViewGONEViewVISIBLE = ((userDialogVMTopBarProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read userDialogVM.topBarMessage
                    userDialogVMTopBarMessage = (userDialogVM != null) ? userDialogVM.getTopBarMessage() : null;
                // Slot 1 listener: a later set on the message returns via onFieldChange case 1.
                updateRegistration(1, userDialogVMTopBarMessage);
                    // read userDialogVM.topBarMessage.get()
                    userDialogVMTopBarMessageGet = (userDialogVMTopBarMessage != null) ? userDialogVMTopBarMessage.get() : null;

                    // Stays false for a null message, so only an empty string hides the text view.
                    // A null message leaves the view visible with no text.
                    boolean userDialogVMTopBarMessageGetIsEmpty = false;
                    // read userDialogVM.topBarMessage.get().isEmpty()
                    if (userDialogVMTopBarMessageGet != null) {
                        userDialogVMTopBarMessageGetIsEmpty = userDialogVMTopBarMessageGet.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(userDialogVMTopBarMessageGetIsEmpty) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read userDialogVM.topBarMessage.get().isEmpty() ? View.GONE : View.VISIBLE
                    userDialogVMTopBarMessageGetTextViewGONETextViewVISIBLE = ((userDialogVMTopBarMessageGetIsEmpty) ? (android.widget.TextView.GONE) : (android.widget.TextView.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(userDialogVMTopBarProgressGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text and visibility are written together whenever the message, the model or
            // everything is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDialogVMTopBarMessageGet);
            this.mboundView2.setVisibility(userDialogVMTopBarMessageGetTextViewGONETextViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: userDialogVM.topBarProgress
        0x2L: userDialogVM.topBarMessage
        0x4L: userDialogVM
        0x8L: all
        0x10L / 0x20L: userDialogVM.topBarProgress.get() false / true
        0x40L / 0x80L: userDialogVM.topBarMessage.get().isEmpty() false / true
    */
}
