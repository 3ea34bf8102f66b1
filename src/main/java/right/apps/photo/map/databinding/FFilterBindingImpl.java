/*
 * Keeps the views of the filter layout in step with two view models: a radius model whose
 * observable radius becomes a metres or kilometres label, and a main-filters model whose
 * observable favourites and progress values drive the favourites toggle and the visibility of a
 * progress bar and two other views. Setters and observable callbacks only set bits in a shared
 * dirty-flag word under a lock and ask for a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the values whose bits are set and pushes them to the views.
 * Observables are re-registered on every pass, so replacing a view model moves the listeners to
 * the new model's fields.
 */
package right.apps.photo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class FFilterBindingImpl extends FFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the array mapBindings returns: slots 6 to 10 are
        // found by id, while slots 0 to 5 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.photo_services_list, 8);
        sViewsWithIds.put(R.id.radius_icon, 9);
        sViewsWithIds.put(R.id.radius, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView4;

    public FFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count, one more than the highest slot, 10. mapBindings walks the tree
        // under root once and fills every slot before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange. Each cast assumes the slot holds the view type the layout declares, so
        // retyping a view in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Views 0, 1 and 4 have no public field, so they are kept privately here. Their binding
        // marker tags are cleared, as are those of the three public bound views below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.onlyFavoritesToggle.setTag(null);
        this.progressBar.setTag(null);
        this.radiusValue.setTag(null);
        // Links the root view to this binding so that later lookups from the root find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x40 bit and schedules the first
        // pass. This gives every bound view a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x40, so
                // that bit alone selects every branch and earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its id. An id this layout does not declare returns
        // false and changes nothing, while a value of the wrong type for a known id fails with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.radiusVM == variableId) {
            setRadiusVM((right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension) variable);
        }
        else if (BR.mainFiltersVM == variableId) {
            setMainFiltersVM((right.apps.photo.map.ui.filter.view.MainFiltersViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadiusVM(@Nullable right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension RadiusVM) {
        this.mRadiusVM = RadiusVM;
        synchronized(this) {
            // Bit 0x10 lies in mask 0x52, so the next pass re-reads radiusValue and rebuilds the
            // label. notifyPropertyChanged tells listeners on the binding itself that radiusVM was
            // replaced, and requestRebind schedules that pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.radiusVM);
        super.requestRebind();
    }
    @Override
    public void setMainFiltersVM(@Nullable right.apps.photo.map.ui.filter.view.MainFiltersViewExtension MainFiltersVM) {
        this.mMainFiltersVM = MainFiltersVM;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x61, 0x64 and 0x68, so a new main-filters model refreshes
            // the toggle, the favourites views and the progress views together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mainFiltersVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration: 0 onlyFavorites, 1 radiusValue, 2 hasFavorites, 3 inProgress.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainFiltersVMOnlyFavorites((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRadiusVMRadiusValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMainFiltersVMHasFavorites((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainFiltersVMInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainFiltersVMOnlyFavorites(androidx.databinding.ObservableField<java.lang.Boolean> MainFiltersVMOnlyFavorites, int fieldId) {
        // Only a change reported under the _all id marks bit 0x1; any other field id returns false
        // and schedules nothing. The three handlers below follow the same rule for bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadiusVMRadiusValue(androidx.databinding.ObservableField<java.lang.Integer> RadiusVMRadiusValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainFiltersVMHasFavorites(androidx.databinding.ObservableField<java.lang.Boolean> MainFiltersVMHasFavorites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainFiltersVMInProgress(androidx.databinding.ObservableBoolean MainFiltersVMInProgress, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are copied into locals, so the whole pass works on one pair even if a setter
        // replaces a model meanwhile.
        right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension radiusVM = mRadiusVM;
        right.apps.photo.map.ui.filter.view.MainFiltersViewExtension mainFiltersVM = mMainFiltersVM;
        androidx.databinding.ObservableField<java.lang.Integer> radiusVMRadiusValue = null;
        java.lang.Integer radiusVMRadiusValueGet = null;
        int radiusVMRadiusValueUnboxed = 0;
        boolean radiusVMRadiusValueInKm = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mainFiltersVMOnlyFavorites = null;
        boolean mainFiltersVMOnlyFavoritesGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mainFiltersVMHasFavorites = null;
        boolean mainFiltersVMHasFavoritesGet = false;
        int mainFiltersVMHasFavoritesGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean mainFiltersVMInProgress = null;
        boolean mainFiltersVMInProgressGet = false;
        int mainFiltersVMInProgressGetViewGONEViewVISIBLE = 0;
        int mainFiltersVMInProgressGetViewVISIBLEViewGONE = 0;
        java.lang.String radiusMeters = null;
        java.lang.String radiusKilometers = null;
        java.lang.String radiusText = null;

        // 0x52 joins the all bit, the radiusVM bit and the radiusValue bit.
        if ((dirtyFlags & 0x52L) != 0) {
                // read radiusVM.radiusValue
                radiusVMRadiusValue = (radiusVM != null) ? radiusVM.getRadiusValue() : null;
            // Registers this binding on the current radiusValue under slot 1, so a later set on it
            // comes back through onFieldChange case 1. With no model, the slot is given null.
            updateRegistration(1, radiusVMRadiusValue);
                // read radiusVM.radiusValue.get()
                radiusVMRadiusValueGet = (radiusVMRadiusValue != null) ? radiusVMRadiusValue.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing model or value falls into
                // the metres branch.
                radiusVMRadiusValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(radiusVMRadiusValueGet);
                // read radiusVM.radiusValue.get() >= 1000
                radiusVMRadiusValueInKm = radiusVMRadiusValueUnboxed >= 1000;
            if((dirtyFlags & 0x52L) != 0) {
                if(radiusVMRadiusValueInKm) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x6d joins the three main-filters masks 0x61, 0x64 and 0x68, so this block is skipped
        // when only radius bits are set.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                        // read mainFiltersVM.onlyFavorites
                        mainFiltersVMOnlyFavorites = (mainFiltersVM != null) ? mainFiltersVM.getOnlyFavorites() : null;
                    // Slot 0 listener: a later change to onlyFavorites returns through
                    // onFieldChange case 0.
                    updateRegistration(0, mainFiltersVMOnlyFavorites);
                        // read mainFiltersVM.onlyFavorites.get()
                        mainFiltersVMOnlyFavoritesGet = androidx.databinding.ViewDataBinding.safeUnbox(mainFiltersVMOnlyFavorites != null ? mainFiltersVMOnlyFavorites.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        // read mainFiltersVM.hasFavorites
                        mainFiltersVMHasFavorites = (mainFiltersVM != null) ? mainFiltersVM.getHasFavorites() : null;
                    updateRegistration(2, mainFiltersVMHasFavorites);
                        // read mainFiltersVM.hasFavorites.get()
                        mainFiltersVMHasFavoritesGet = androidx.databinding.ViewDataBinding.safeUnbox(mainFiltersVMHasFavorites != null ? mainFiltersVMHasFavorites.get() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        // If hasFavorites is true, mboundView1 is hidden and the toggle is
                        // enabled. If it is false or missing, the view is shown and the toggle is
                        // disabled.
                        if(mainFiltersVMHasFavoritesGet) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read mainFiltersVM.hasFavorites.get() ? View.GONE : View.VISIBLE
                    mainFiltersVMHasFavoritesGetViewGONEViewVISIBLE = ((mainFiltersVMHasFavoritesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        // read mainFiltersVM.inProgress
                        mainFiltersVMInProgress = (mainFiltersVM != null) ? mainFiltersVM.getInProgress() : null;
                    updateRegistration(3, mainFiltersVMInProgress);
                        // read mainFiltersVM.inProgress.get()
                        mainFiltersVMInProgressGet = (mainFiltersVMInProgress != null) ? mainFiltersVMInProgress.get() : false;
                    if((dirtyFlags & 0x68L) != 0) {
                        // When in progress, mboundView4 is hidden and the progress bar is shown;
                        // otherwise the reverse, so the two views are always in opposite states.
                        if(mainFiltersVMInProgressGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        } else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read (mainFiltersVM.inProgress.get()) ? (View.GONE) : (View.VISIBLE)
                    mainFiltersVMInProgressGetViewGONEViewVISIBLE = ((mainFiltersVMInProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (mainFiltersVM.inProgress.get()) ? (View.VISIBLE) : (View.GONE)
                    mainFiltersVMInProgressGetViewVISIBLEViewGONE = ((mainFiltersVMInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the string for the branch just chosen is formatted. The other string stays null and
        // is not picked when radiusText is chosen.
        if ((dirtyFlags & 0x80L) != 0) {
                // radius_m receives the boxed value itself, which is null when the model or its
                // value is missing.
                radiusMeters = this.radiusValue.getResources().getString(R.string.radius_m, radiusVMRadiusValueGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Integer division truncates, so 1500 becomes 1 and 2999 becomes 2, and the
                // kilometre label shows whole kilometres only.
                radiusKilometers = this.radiusValue.getResources().getString(R.string.radius_km, radiusVMRadiusValueUnboxed / 1000);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // read radiusVM.radiusValue.get() >= 1000 ? radius_km : radius_m
                radiusText = ((radiusVMRadiusValueInKm) ? (radiusKilometers) : (radiusMeters));
        }

        // Each view is written only when its own mask matches, so an unrelated change such as a
        // new radius leaves the favourites views alone.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView1.setVisibility(mainFiltersVMHasFavoritesGetViewGONEViewVISIBLE);
            this.onlyFavoritesToggle.setEnabled(mainFiltersVMHasFavoritesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView4.setVisibility(mainFiltersVMInProgressGetViewGONEViewVISIBLE);
            this.progressBar.setVisibility(mainFiltersVMInProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the state when it differs from
            // the current one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlyFavoritesToggle, mainFiltersVMOnlyFavoritesGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radiusValue, radiusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainFiltersVM.onlyFavorites
        0x2L: radiusVM.radiusValue
        0x4L: mainFiltersVM.hasFavorites
        0x8L: mainFiltersVM.inProgress
        0x10L: radiusVM
        0x20L: mainFiltersVM
        0x40L: all
        0x80L / 0x100L: radius below / at least 1000
        0x200L / 0x400L: mainFiltersVM.hasFavorites.get() false / true
        0x800L, 0x2000L / 0x1000L, 0x4000L: mainFiltersVM.inProgress.get() false / true
    */
}
