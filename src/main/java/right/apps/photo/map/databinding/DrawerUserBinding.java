/*
 * Binding for the drawer_user layout: it holds the three views the layout names (two login buttons
 * and the row that contains them) plus one bindable DrawerUserViewExt. All the static inflate and
 * bind methods end in ViewDataBinding, which inflates or wraps R.layout.drawer_user and returns
 * the concrete binding. The shorter forms pass DataBindingUtil's default component. The subclass
 * implements setViewExt, so getViewExt returns whatever was last set there, or null before that.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.main.view.DrawerUserViewExt;

public abstract class DrawerUserBinding extends ViewDataBinding {
  @NonNull
  public final Button facebookButton;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final LinearLayout loginButtons;

  /**
   * Written only through the subclass's setViewExt and null until then; the layout's click
   * listeners and visibilities are bound from it.
   */
  @Bindable
  protected DrawerUserViewExt mViewExt;

  /**
   * The view arguments are stored once and never reassigned; _localFieldCount tells the base class
   * how many observable slots the subclass may register.
   */
  protected DrawerUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button facebookButton, Button googleButton, LinearLayout loginButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.loginButtons = loginButtons;
  }

  public abstract void setViewExt(@Nullable DrawerUserViewExt viewExt);

  @Nullable
  public DrawerUserViewExt getViewExt() {
    return mViewExt;
  }

  @NonNull
  public static DrawerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.drawer_user and returns the binding attached to the new
    // views.
    return ViewDataBinding.<DrawerUserBinding>inflateInternal(inflater, R.layout.drawer_user, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrawerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller receives an unattached root view and must add it somewhere
    // itself.
    return ViewDataBinding.<DrawerUserBinding>inflateInternal(inflater, R.layout.drawer_user, null, false, component);
  }

  public static DrawerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DrawerUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from drawer_user instead of inflating a new one.
    return (DrawerUserBinding)bind(component, view, R.layout.drawer_user);
  }
}
