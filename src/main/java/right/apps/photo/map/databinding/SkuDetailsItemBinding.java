/*
 * Typed entry point for the sku_details_item layout, which holds one SkuDetailsViewExt variable.
 * The inflate and bind overloads all funnel into ViewDataBinding with R.layout.sku_details_item,
 * filling in DataBindingUtil's default component when none is given. The variable sits in the
 * protected mViewExt field so getViewExt can read it here. setViewExt is abstract:
 * SkuDetailsItemBindingImpl stores the value, marks it dirty and schedules a rebind.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.purchase.view.SkuDetailsViewExt;

/**
 * Binding for sku_details_item; the rows show the SkuDetailsViewExt variable and have no view references.
 */
public abstract class SkuDetailsItemBinding extends ViewDataBinding {
  @Bindable
  protected SkuDetailsViewExt mViewExt;

  /**
   * No views are passed in, so the row's views are reached only through the subclass's own fields.
   * The subclass passes 3 here, one per observable of the variable.
   */
  protected SkuDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewExt(@Nullable SkuDetailsViewExt viewExt);

  @Nullable
  public SkuDetailsViewExt getViewExt() {
    // Returns null until setViewExt or setVariable has supplied a value.
    return mViewExt;
  }

  @NonNull
  public static SkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkuDetailsItemBinding>inflateInternal(inflater, R.layout.sku_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuDetailsItemBinding>inflateInternal(inflater, R.layout.sku_details_item, null, false, component);
  }

  public static SkuDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkuDetailsItemBinding)bind(component, view, R.layout.sku_details_item);
  }
}
