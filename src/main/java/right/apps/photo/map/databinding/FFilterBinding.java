/*
 * Binding for the f_filter layout. It exposes eight of the layout's views (an icon and name, the
 * favourites-only switch, the photo-services list, a progress bar, and the radius seek bar with
 * its icon and value text) and two bindable view models, one for the radius and one for the main
 * filters. The inflate and bind factories resolve R.layout.f_filter through ViewDataBinding, and
 * the shorter forms pass DataBindingUtil's default component. A concrete subclass must implement
 * both setters; the getters only return what was last set, or null.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.filter.view.MainFiltersViewExtension;
import right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension;

public abstract class FFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat onlyFavoritesToggle;

  @NonNull
  public final RecyclerView photoServicesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar radius;

  @NonNull
  public final ImageView radiusIcon;

  @NonNull
  public final TextView radiusValue;

  /**
   * Written by the subclass's setRadiusVM and null until that is called; getRadiusVM reads it
   * back.
   */
  @Bindable
  protected RadiusSeekViewExtension mRadiusVM;

  /**
   * Written by the subclass's setMainFiltersVM and null until that is called; getMainFiltersVM
   * reads it back.
   */
  @Bindable
  protected MainFiltersViewExtension mMainFiltersVM;

  /**
   * The view arguments arrive in the same order as the fields and are stored once;
   * _localFieldCount sizes the base class's observable slots.
   */
  protected FFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, SwitchCompat onlyFavoritesToggle,
      RecyclerView photoServicesList, ProgressBar progressBar, AppCompatSeekBar radius,
      ImageView radiusIcon, TextView radiusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.onlyFavoritesToggle = onlyFavoritesToggle;
    this.photoServicesList = photoServicesList;
    this.progressBar = progressBar;
    this.radius = radius;
    this.radiusIcon = radiusIcon;
    this.radiusValue = radiusValue;
  }

  public abstract void setRadiusVM(@Nullable RadiusSeekViewExtension radiusVM);

  @Nullable
  public RadiusSeekViewExtension getRadiusVM() {
    return mRadiusVM;
  }

  public abstract void setMainFiltersVM(@Nullable MainFiltersViewExtension mainFiltersVM);

  @Nullable
  public MainFiltersViewExtension getMainFiltersVM() {
    return mMainFiltersVM;
  }

  @NonNull
  public static FFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned without being added to root; root then
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_filter and returns the binding attached to the new
    // views.
    return ViewDataBinding.<FFilterBinding>inflateInternal(inflater, R.layout.f_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FFilterBinding>inflateInternal(inflater, R.layout.f_filter, null, false, component);
  }

  public static FFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated f_filter view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a ViewDataBinding, which this
    // cast narrows to FFilterBinding.
    return (FFilterBinding)bind(component, view, R.layout.f_filter);
  }
}
