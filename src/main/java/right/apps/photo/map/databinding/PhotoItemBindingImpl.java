/*
 * Concrete binding for photo_item: it locates the root FrameLayout and the ImageView, then tracks
 * a single dirty bit that only invalidateAll sets. The constructor maps the views, clears the
 * root's binding tag, registers itself as the root's binding and schedules a first pass.
 * executeBindings only clears the bit, because no variable or observable feeds any view.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;

/**
 * No variables or observables; the image is found by id and filled by the map marker code.
 */
public class PhotoItemBindingImpl extends PhotoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings places the view with id photo_image into slot 1 of its result array; slot 0
    // belongs to the tagged root.
    sViewsWithIds.put(R.id.photo_image, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has 2 slots: index 0 for the root FrameLayout, index 1 for the ImageView found
      // by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tag removes the layout marker that mapBindings used to find the root, so the
    // tag no longer carries it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the bit to 0x1, so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Nothing is stored because the layout declares no variables; the result is true for every
      // id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
