/*
 * Gives typed access to the drawer_donate layout, whose root LinearLayout is exposed as
 * donateLayout, together with a DrawerDonateViewExt variable. setViewExt is abstract;
 * DrawerDonateBindingImpl stores the variable and applies it to the views. The inflate overloads
 * create the tree from R.layout.drawer_donate, and the bind overloads wrap an existing one. Each
 * short overload passes DataBindingUtil's default component to its deprecated counterpart.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt;

public abstract class DrawerDonateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout donateLayout;

  @Bindable
  protected DrawerDonateViewExt mViewExt;

  protected DrawerDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout donateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateLayout = donateLayout;
  }

  public abstract void setViewExt(@Nullable DrawerDonateViewExt viewExt);

  @Nullable
  public DrawerDonateViewExt getViewExt() {
    // Returns null until setViewExt stores a value, or after null is stored.
    return mViewExt;
  }

  @NonNull
  public static DrawerDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // detached.
    return ViewDataBinding.<DrawerDonateBinding>inflateInternal(inflater, R.layout.drawer_donate, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerDonateBinding>inflateInternal(inflater, R.layout.drawer_donate, null, false, component);
  }

  public static DrawerDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drawer_donate.
    return (DrawerDonateBinding)bind(component, view, R.layout.drawer_donate);
  }
}
