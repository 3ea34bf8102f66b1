/*
 * Concrete binding for a_main. mapBindings fills nine slots from the include and id tables. The
 * constructor passes them to the base type and clears the tags on the three tagged containers. A
 * setter records its value, sets a dirty bit and requests a rebind. executeBindings takes the bits
 * under the lock, passes any changed drawer variable to the matching nested binding's setViewExt,
 * then runs the toolbar, drawer_user and drawer_donate bindings in that order.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt;
import right.apps.photo.map.ui.main.view.DrawerUserViewExt;

/**
 * Hands the two drawer variables to the included drawer_user and drawer_donate bindings. Flag bits:
 * 0x1 drawerUserViewExt set, 0x2 drawerDonateViewExt set, 0x4 full invalidate.
 */
public class AMainBindingImpl extends AMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Nine slots. Slot 0 is the drawer root, and slots 1 and 2 are the LinearLayouts holding the
    // includes. Slot 1 includes the toolbar into slot 3; slot 2 includes drawer_user into slot 7
    // and drawer_donate into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
    sIncludes.setIncludes(2, 
            new String[] {"drawer_user", "drawer_donate"},
            new int[] {7, 8},
            new int[] {R.layout.drawer_user, R.layout.drawer_donate});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id take the remaining slots 4, 5 and 6, matching the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.snackbar_root, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.fs_dialog, 6);
  }
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  private long mDirtyFlags = -1L;

  public AMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerDonateBinding) bindings[8]
        , (DrawerLayout) bindings[0]
        , (DrawerUserBinding) bindings[7]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (CoordinatorLayout) bindings[4]
        , (ToolbarBinding) bindings[3]
        );
    // The root and both include containers carried layout tags for mapping; those tags are cleared
    // once the slots are filled.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set. executeBindings tests it together with each
        // variable bit, so both drawer values are passed on. The nested bindings are invalidated
        // as well.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    drawerUser.invalidateAll();
    drawerDonate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (drawerUser.hasPendingBindings()) {
        return true;
    }
    if (drawerDonate.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // A known id is cast and routed to its setter. An id this layout does not declare returns
      // false, so the caller can tell the variable was not taken.
      if (BR.drawerUserViewExt == variableId) {
          setDrawerUserViewExt((DrawerUserViewExt) variable);
      }
      else if (BR.drawerDonateViewExt == variableId) {
          setDrawerDonateViewExt((DrawerDonateViewExt) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setDrawerUserViewExt(@Nullable DrawerUserViewExt DrawerUserViewExt) {
    this.mDrawerUserViewExt = DrawerUserViewExt;
    synchronized(this) {
        // The bit is OR-ed in, so a pending change to the other variable is kept.
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged reports the change to listeners on this binding; requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(BR.drawerUserViewExt);
    super.requestRebind();
  }

  @Override
  public void setDrawerDonateViewExt(@Nullable DrawerDonateViewExt DrawerDonateViewExt) {
    this.mDrawerDonateViewExt = DrawerDonateViewExt;
    synchronized(this) {
        // Same pattern with the donate bit; setting both variables before a pass leaves 0x3, and
        // both are passed on in one run.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.drawerDonateViewExt);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    drawerUser.setLifecycleOwner(lifecycleOwner);
    drawerDonate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again and causes another pass, so no change is lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DrawerUserViewExt drawerUserViewExt = mDrawerUserViewExt;
    DrawerDonateViewExt drawerDonateViewExt = mDrawerDonateViewExt;

    // 0x5 combines the user bit with the full-invalidate bit. Example: after only
    // setDrawerDonateViewExt, the flags are 0x2. 0x2 & 0x5 is 0, so drawerUser is skipped, while
    // 0x2 & 0x6 is 2, so drawerDonate gets the new value.
    if ((dirtyFlags & 0x5L) != 0) {

        this.drawerUser.setViewExt(drawerUserViewExt);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.drawerDonate.setViewExt(drawerDonateViewExt);
    }
    // The nested bindings run after the values are handed to them, so they bind the new drawer
    // values in this same pass.
    executeBindingsOn(toolbar);
    executeBindingsOn(drawerUser);
    executeBindingsOn(drawerDonate);
  }
}
