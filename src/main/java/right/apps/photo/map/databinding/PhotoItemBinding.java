/*
 * Inflates or binds the photo_item layout and exposes its ImageView as a typed field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.photo_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so the short and long forms
 * behave alike. bind wraps a view already inflated from this layout instead of inflating a new
 * one. PhotoItemBindingImpl finds the views, hands the ImageView to the constructor here and keeps
 * the rebind bookkeeping.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;

/**
 * Binding for photo_item, the marker icon content; its only view reference is the photo ImageView.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  /**
   * _localFieldCount is the number of observables the subclass tracks; PhotoItemBindingImpl passes
   * 0 because the layout observes nothing.
   */
  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes and returns the
    // view unattached.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
  }
}
