/*
 * Gives typed access to the views of the ad_holder_item layout, whose only exposed view is the
 * FrameLayout held in adHolder. The inflate overloads create a new view tree from
 * R.layout.ad_holder_item. The bind overloads attach to a view that is already inflated. Each
 * short overload passes DataBindingUtil's default component to the matching deprecated overload
 * that takes a component.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;

/**
 * Callers hold this abstract type, and AdHolderItemBindingImpl supplies the rebinding behaviour.
 */
public abstract class AdHolderItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  protected AdHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set once here and is marked non-null, so callers can use it without checks.
    this.adHolder = adHolder;
  }

  @NonNull
  public static AdHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdHolderItemBinding>inflateInternal(inflater, R.layout.ad_holder_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate a detached tree with no parent layout parameters.
    return ViewDataBinding.<AdHolderItemBinding>inflateInternal(inflater, R.layout.ad_holder_item, null, false, component);
  }

  public static AdHolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ad_holder_item, so the lookup for that layout yields an
    // AdHolderItemBinding.
    return (AdHolderItemBinding)bind(component, view, R.layout.ad_holder_item);
  }
}
