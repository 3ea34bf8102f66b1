/*
 * Builds TerrainToggleViewExtension objects for Dagger from a BaseActivity and an
 * OutdoorsTilesProvider. Both are looked up from their providers on each get call.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider;
import right.apps.photo.map.ui.common.view.BaseActivity;

public final class TerrainToggleViewExtension_Factory implements Factory<TerrainToggleViewExtension> {
  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * This field is a Dagger Provider that yields an OutdoorsTilesProvider object. The constructor
   * of the extension receives that object, not this wrapper.
   */
  private final Provider<OutdoorsTilesProvider> outdoorsTilesProvider;

  public TerrainToggleViewExtension_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<OutdoorsTilesProvider> outdoorsTilesProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.outdoorsTilesProvider = outdoorsTilesProvider;
  }

  @Override
  public TerrainToggleViewExtension get() {
    // The activity comes first and the tiles object second, matching the constructor's parameter
    // order; each call builds a new extension.
    return new TerrainToggleViewExtension(
        baseActivityProvider.get(), outdoorsTilesProvider.get());
  }

  public static Factory<TerrainToggleViewExtension> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<OutdoorsTilesProvider> outdoorsTilesProvider) {
    return new TerrainToggleViewExtension_Factory(baseActivityProvider, outdoorsTilesProvider);
  }
}
