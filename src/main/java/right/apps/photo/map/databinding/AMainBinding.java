/*
 * Binding type for a_main. It exposes the drawer layout, the content and dialog frames, the
 * snackbar root and three nested bindings, and holds the two drawer variables the Impl passes
 * down. The getters return the protected fields directly. The abstract setters live in
 * AMainBindingImpl, which also marks each change dirty and requests a rebind. Every inflate and
 * bind overload resolves through R.layout.a_main; those without a component argument use
 * DataBindingUtil's default component.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt;
import right.apps.photo.map.ui.main.view.DrawerUserViewExt;

/**
 * Binding for a_main: the drawer, the included toolbar, the content and filter containers, the snackbar
 * root and the included drawer_user and drawer_donate panels, which get the two drawer variables.
 */
public abstract class AMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerDonateBinding drawerDonate;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerUserBinding drawerUser;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout fsDialog;

  @NonNull
  public final CoordinatorLayout snackbarRoot;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected DrawerUserViewExt mDrawerUserViewExt;

  /**
   * Counterpart for the donate panel, announced under BR.drawerDonateViewExt.
   */
  @Bindable
  protected DrawerDonateViewExt mDrawerDonateViewExt;

  protected AMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerDonateBinding drawerDonate, DrawerLayout drawerLayout, DrawerUserBinding drawerUser,
      FrameLayout flContent, FrameLayout fsDialog, CoordinatorLayout snackbarRoot,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerDonate = drawerDonate;
    this.drawerLayout = drawerLayout;
    this.drawerUser = drawerUser;
    this.flContent = flContent;
    this.fsDialog = fsDialog;
    this.snackbarRoot = snackbarRoot;
    this.toolbar = toolbar;
    // All three included bindings are registered as contained, so their rebind requests go through
    // this binding. The Impl forwards invalidation, pending checks, lifecycle owner and execution
    // to each.
    setContainedBinding(this.drawerDonate);
    setContainedBinding(this.drawerUser);
    setContainedBinding(this.toolbar);
  }

  public abstract void setDrawerUserViewExt(@Nullable DrawerUserViewExt drawerUserViewExt);

  @Nullable
  public DrawerUserViewExt getDrawerUserViewExt() {
    // Returns the last value set, which is null until a setter has run.
    return mDrawerUserViewExt;
  }

  public abstract void setDrawerDonateViewExt(@Nullable DrawerDonateViewExt drawerDonateViewExt);

  @Nullable
  public DrawerDonateViewExt getDrawerDonateViewExt() {
    // Likewise null until setDrawerDonateViewExt has been called.
    return mDrawerDonateViewExt;
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, root, attachToRoot, component);
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the drawer layout comes back unattached.
    return ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, null, false, component);
  }

  public static AMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding through the mapper for R.layout.a_main, and the result is
    // cast to AMainBinding.
    return (AMainBinding)bind(component, view, R.layout.a_main);
  }
}
