/*
 * Gives typed access to the donation_screen layout: an intro LinearLayout, a ProgressBar, a
 * RecyclerView, and the included toolbar, which is exposed as its own ToolbarBinding. It also
 * holds a DonationViewExt variable. setViewExt is left to DonationScreenBindingImpl, which turns
 * the variable into view state, and getViewExt returns whatever was last stored in mViewExt. The
 * inflate and bind overloads mirror each other: the short forms pass DataBindingUtil's default
 * component to the deprecated forms, which work with R.layout.donation_screen.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.purchase.view.DonationViewExt;

public abstract class DonationScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout intro;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The toolbar is a nested binding rather than a view, so it has its own variables and its own
   * rebind cycle.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected DonationViewExt mViewExt;

  protected DonationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout intro, ProgressBar progressBar, RecyclerView recyclerList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewExt(@Nullable DonationViewExt viewExt);

  @Nullable
  public DonationViewExt getViewExt() {
    // Returns null until setViewExt is called, or after setViewExt is called with null.
    return mViewExt;
  }

  @NonNull
  public static DonationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view stays
    // detached.
    return ViewDataBinding.<DonationScreenBinding>inflateInternal(inflater, R.layout.donation_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DonationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonationScreenBinding>inflateInternal(inflater, R.layout.donation_screen, null, false, component);
  }

  public static DonationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from donation_screen.
    return (DonationScreenBinding)bind(component, view, R.layout.donation_screen);
  }
}
