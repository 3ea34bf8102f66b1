/*
 * Wires two AppCompatButtons of drawer_donate to a DrawerDonateViewExt. Both buttons call its
 * thankDeveloper on click, and the second button is VISIBLE only while the removeAdsVisible
 * ObservableField<Boolean> of the view extension holds true. mDirtyFlags uses 0x1 for a
 * removeAdsVisible change, 0x2 for a new viewExt and 0x4 for a full invalidation. executeBindings
 * consumes these flags, re-points the click listener when the variable changed or everything is
 * invalidated, and reapplies visibility on any change. A single OnClickListenerImpl is kept for
 * the lifetime of the binding and is re-pointed at each new view extension.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.BR;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt;

public class DrawerDonateBindingImpl extends DrawerDonateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatButton mboundView1;
  @NonNull
  private final AppCompatButton mboundView2;
  /**
   * The listener is created lazily on the first non-null viewExt and is then reused, so rebinding
   * allocates no new listener.
   */
  private OnClickListenerImpl mViewExtThankDeveloperAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public DrawerDonateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A count of 3 gives three slots: the root LinearLayout in 0 and the two buttons in 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DrawerDonateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only removeAdsVisible, in slot 0, is observed.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        );
    this.donateLayout.setTag(null);
    this.mboundView1 = (AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x6 and 0x7 masks, so a full pass refreshes both the listeners
        // and the visibility.
        mDirtyFlags = 0x4L;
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
      if (BR.viewExt == variableId) {
          setViewExt((DrawerDonateViewExt) variable);
      }
      else {
          // Any other id returns false, which tells the caller the variable belongs elsewhere.
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewExt(@Nullable DrawerDonateViewExt ViewExt) {
    this.mViewExt = ViewExt;
    synchronized(this) {
        // Bit 0x2 makes the next pass rebuild the listeners and re-read removeAdsVisible from the
        // new object.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewExt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewExtRemoveAdsVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewExtRemoveAdsVisible(ObservableField<Boolean> ViewExtRemoveAdsVisible, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1, and returning true makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    ObservableField<Boolean> viewExtRemoveAdsVisible = null;
    View.OnClickListener viewExtThankDeveloperAndroidViewViewOnClickListener = null;
    Boolean viewExtRemoveAdsVisibleGet = null;
    DrawerDonateViewExt viewExt = mViewExt;
    int viewExtRemoveAdsVisibleGetViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // 0x6 covers a new viewExt or a full invalidation. A change to removeAdsVisible alone
        // gives 0x1 & 0x6 = 0, so the existing listeners stay in place.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null viewExt leaves the listener null, so the click handlers on both buttons
                // are cleared below.
                if (viewExt != null) {
                    // read ViewExt::thankDeveloper
                    viewExtThankDeveloperAndroidViewViewOnClickListener = (((mViewExtThankDeveloperAndroidViewViewOnClickListener == null) ? (mViewExtThankDeveloperAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewExtThankDeveloperAndroidViewViewOnClickListener).setValue(viewExt));
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {


                // read ViewExt.removeAdsVisible
                viewExtRemoveAdsVisible = (viewExt != null) ? viewExt.getRemoveAdsVisible() : null;
                // The call runs even with null, which drops the listener on any previous field, so
                // a replaced removeAdsVisible stops triggering rebinds.
                updateRegistration(0, viewExtRemoveAdsVisible);


                    // read ViewExt.removeAdsVisible.get()
                    viewExtRemoveAdsVisibleGet = (viewExtRemoveAdsVisible != null) ? viewExtRemoveAdsVisible.get() : null;
                    // safeUnbox maps null to false. A missing viewExt, a missing field or a null
                    // value therefore all make the second button INVISIBLE.
                    boolean viewExtRemoveAdsVisibleGetUnboxed = ViewDataBinding.safeUnbox(viewExtRemoveAdsVisibleGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewExtRemoveAdsVisibleGetUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewExt.removeAdsVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewExtRemoveAdsVisibleGetViewVISIBLEViewINVISIBLE = ((viewExtRemoveAdsVisibleGetUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setOnClickListener(viewExtThankDeveloperAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewExtThankDeveloperAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Only the second button's visibility is driven here; the first button keeps whatever
        // visibility the layout gives it.
        this.mboundView2.setVisibility(viewExtRemoveAdsVisibleGetViewVISIBLEViewINVISIBLE);
    }
  }
    /**
     * Holds the current view extension and forwards each click to it, which lets one instance
     * serve both buttons.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DrawerDonateViewExt value;
        public OnClickListenerImpl setValue(DrawerDonateViewExt value) {
            this.value = value;
            // Returning null for a null value makes the buttons receive no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked button through, so thankDeveloper receives the view that was
            // tapped.
            this.value.thankDeveloper(view); 
        }
    }
}
