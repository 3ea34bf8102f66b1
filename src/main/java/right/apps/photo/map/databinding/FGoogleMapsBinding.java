/*
 * Declares, for the f_google_maps layout, public fields for the views that carry ids, and a
 * bindable user-dialog view model whose setter a subclass supplies. The static inflate methods
 * create a binding by inflating the layout, and bind attaches one to a root that is already
 * inflated. The overloads without a component pass the default component.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import anton.torletra.weltn24.togglebuttonbar.ToggleButtonView;

import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt;

public abstract class FGoogleMapsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final SheetLayout filterLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToggleButtonView terrainToggle;

  /**
   * Written by the subclass setter, which also requests a rebind. getUserDialogVM returns whatever
   * was last set, possibly null.
   */
  @Bindable
  protected UserDialogViewExt mUserDialogVM;

  /**
   * _localFieldCount is how many observable slots the subclass listens to. The views arrive
   * already cast from the slot array, so this constructor only stores them.
   */
  protected FGoogleMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, CoordinatorLayout coordinatorLayout, FloatingActionButton fabFilter,
      SheetLayout filterLayout, MapView map, ProgressBar progressBar,
      ToggleButtonView terrainToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabFilter = fabFilter;
    this.filterLayout = filterLayout;
    this.map = map;
    this.progressBar = progressBar;
    this.terrainToggle = terrainToggle;
  }

  public abstract void setUserDialogVM(@Nullable UserDialogViewExt userDialogVM);

  @Nullable
  public UserDialogViewExt getUserDialogVM() {
    return mUserDialogVM;
  }

  @NonNull
  public static FGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FGoogleMapsBinding)inflateInternal(inflater, R.layout.f_google_maps, root, attachToRoot, component));
  }

  @NonNull
  public static FGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FGoogleMapsBinding)inflateInternal(inflater, R.layout.f_google_maps, null, false, component));
  }

  /**
   * view must be the root of an inflated f_google_maps layout, and the cast assumes the binding
   * found for it is of this type.
   */
  public static FGoogleMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FGoogleMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FGoogleMapsBinding)bind(component, view, R.layout.f_google_maps);
  }
}
