/*
 * Keeps the row's name, description and price text and the button's click listener in step with a
 * SkuDetailsViewExt. Setting the variable, or a change in any of its three ObservableField<String>
 * members, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views whose bits are set. Each pass re-registers
 * the observables it reads with updateRegistration, so replacing the variable moves the listeners
 * to the new fields.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.BR;
import right.apps.photo.map.ui.purchase.view.SkuDetailsViewExt;

/**
 * Flag bits: 0x1 name changed, 0x2 description changed, 0x4 price changed, 0x8 viewExt set,
 * 0x10 full invalidate.
 */
public class SkuDetailsItemBindingImpl extends SkuDetailsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final AppCompatButton mboundView3;
  /**
   * Created on the first pass with a non-null viewExt and reused afterwards; setValue only
   * replaces its target.
   */
  private OnClickListenerImpl mViewExtOnGiveClickedAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public SkuDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root LinearLayout at 0, then the two TextViews and the button, found by
      // their binding tags because no view needs an id table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SkuDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields: slot 0 for the name, 1 for the description and 2 for the price, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 3);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit 0x10, which every mask in executeBindings contains, so the
    // first pass fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      // Any other id returns false, telling the caller this layout has no such variable.
      if (BR.viewExt == variableId) {
          setViewExt((SkuDetailsViewExt) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewExt(@Nullable SkuDetailsViewExt ViewExt) {
    this.mViewExt = ViewExt;
    synchronized(this) {
        // 0x8 is inside every mask checked in executeBindings, so a new variable refreshes all
        // three texts and the listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewExt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewExtName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewExtDescription((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewExtPrice((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewExtName(ObservableField<String> ViewExtName, int fieldId) {
    // Only BR._all counts, which ObservableField.set sends through notifyChange. Returning true
    // makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewExtDescription(ObservableField<String> ViewExtDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewExtPrice(ObservableField<String> ViewExtPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing happen in one locked step, so a change flagged after this point
        // stays set and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<String> viewExtName = null;
    String viewExtNameGet = null;
    ObservableField<String> viewExtDescription = null;
    String viewExtDescriptionGet = null;
    ObservableField<String> viewExtPrice = null;
    String viewExtPriceGet = null;
    View.OnClickListener viewExtOnGiveClickedAndroidViewViewOnClickListener = null;
    SkuDetailsViewExt viewExt = mViewExt;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 means name changed, variable set or full invalidate. Example: a price-only change
        // leaves dirtyFlags at 0x4, so this block and the description block are skipped and only
        // the 0x1c blocks run.
        if ((dirtyFlags & 0x19L) != 0) {

                viewExtName = (viewExt != null) ? viewExt.getName() : null;
                // Registering null, when viewExt or its field is null, drops the listener an
                // earlier variable left in slot 0.
                updateRegistration(0, viewExtName);

                viewExtNameGet = (viewExtName != null) ? viewExtName.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                viewExtDescription = (viewExt != null) ? viewExt.getDescription() : null;
                updateRegistration(1, viewExtDescription);

                viewExtDescriptionGet = (viewExtDescription != null) ? viewExtDescription.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                viewExtPrice = (viewExt != null) ? viewExt.getPrice() : null;
                updateRegistration(2, viewExtPrice);

                viewExtPriceGet = (viewExtPrice != null) ? viewExtPrice.get() : null;
        }
        // If viewExt is null, the local listener stays null and the button ends up with no click
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewExt != null) {
                    viewExtOnGiveClickedAndroidViewViewOnClickListener = (((mViewExtOnGiveClickedAndroidViewViewOnClickListener == null) ? (mViewExtOnGiveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewExtOnGiveClickedAndroidViewViewOnClickListener).setValue(viewExt));
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewExtNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewExtDescriptionGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The price becomes the text of the button.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewExtPriceGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Only 0x8 or 0x10 reaches this point, so a text-only change never touches the listener.
        this.mboundView3.setOnClickListener(viewExtOnGiveClickedAndroidViewViewOnClickListener);
    }
  }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SkuDetailsViewExt value;
        public OnClickListenerImpl setValue(SkuDetailsViewExt value) {
            this.value = value;
            // Returning null for a null value leaves the button without a listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the SkuDetailsViewExt given by the latest setValue.
            this.value.onGiveClicked(view); 
        }
    }
}
