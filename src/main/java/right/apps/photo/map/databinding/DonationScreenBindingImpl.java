/*
 * Drives the donation screen from a DonationViewExt: the ProgressBar is VISIBLE while the
 * isLoading ObservableBoolean of the view extension is true and INVISIBLE otherwise. mDirtyFlags
 * records what changed: 0x1 for isLoading, 0x2 for the toolbar, 0x4 for the viewExt variable and
 * 0x8 for a full invalidation. Each change path sets its bit and then asks for a rebind.
 * executeBindings swaps the flags out under the lock, re-registers the observable, applies the
 * visibility and then rebinds the included toolbar. The toolbar also shares this binding's
 * invalidation, its pending check and its lifecycle owner.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;
import right.apps.photo.map.ui.purchase.view.DonationViewExt;

public class DonationScreenBindingImpl extends DonationScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // There are five view slots. The includes entry is keyed to root slot 0 and places the toolbar
    // binding in slot 2, built from R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // intro and recycler_list are found by id and stored in slots 3 and 4. The root and the
    // progress bar occupy slots 0 and 1.
    sViewsWithIds.put(R.id.intro, 3);
    sViewsWithIds.put(R.id.recycler_list, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DonationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // This five-slot array is unpacked by the private constructor, which casts each slot to its
      // view or binding type.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DonationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two observed slots: 0 is isLoading and 1 is the
    // toolbar.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[4]
        , (ToolbarBinding) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xd mask, so the next pass recomputes the progress bar visibility.
        mDirtyFlags = 0x8L;
    }
    // The included toolbar is invalidated as well, so that a full refresh also reaches its views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending work for this binding too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewExt == variableId) {
          setViewExt((DonationViewExt) variable);
      }
      else {
          // Any other id returns false, which tells the caller the variable does not belong to
          // this layout.
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewExt(@Nullable DonationViewExt ViewExt) {
    this.mViewExt = ViewExt;
    synchronized(this) {
        // Bit 0x4 makes the next pass read isLoading from the new object and move the observer
        // registration to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewExt);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The ids match the updateRegistration slots; slot 0 is registered in executeBindings.
        return onChangeViewExtIsLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewExtIsLoading(ObservableBoolean ViewExtIsLoading, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1. Returning true makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object toolbar change marks bit 0x2, which lies outside the 0xd mask and so
    // leaves the progress bar untouched.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewExtIsLoadingViewVISIBLEViewINVISIBLE = 0;
    ObservableBoolean viewExtIsLoading = null;
    DonationViewExt viewExt = mViewExt;
    boolean viewExtIsLoadingGet = false;

    // 0xd is 0x1, 0x4 and 0x8 together. For example, after setViewExt alone the flags are 0x4, and
    // 0x4 & 0xd is nonzero, so this block runs.
    if ((dirtyFlags & 0xdL) != 0) {


            if (viewExt != null) {
                // read ViewExt.isLoading
                viewExtIsLoading = viewExt.isLoading();
            }
            // The call runs even with null, which drops the listener on any previous observable,
            // so a replaced isLoading stops triggering rebinds.
            updateRegistration(0, viewExtIsLoading);


            // If either viewExt or isLoading is null, the value stays false and the bar becomes
            // INVISIBLE rather than GONE.
            if (viewExtIsLoading != null) {
                // read ViewExt.isLoading.get()
                viewExtIsLoadingGet = viewExtIsLoading.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewExtIsLoadingGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read ViewExt.isLoading.get() ? View.VISIBLE : View.INVISIBLE
        viewExtIsLoadingViewVISIBLEViewINVISIBLE = ((viewExtIsLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.progressBar.setVisibility(viewExtIsLoadingViewVISIBLEViewINVISIBLE);
    }
    // The toolbar is rebound on every pass, whatever the flags are.
    executeBindingsOn(toolbar);
  }
}
