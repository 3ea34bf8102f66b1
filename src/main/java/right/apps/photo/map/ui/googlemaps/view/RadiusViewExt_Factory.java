/*
 * Provides RadiusViewExt objects to Dagger. Each one is built from a MapUtils that is fetched from
 * the stored provider only when get is called, not when the factory is created.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.map.MapUtils;

public final class RadiusViewExt_Factory implements Factory<RadiusViewExt> {
  private final Provider<MapUtils> mapUtilsProvider;

  public RadiusViewExt_Factory(Provider<MapUtils> mapUtilsProvider) {
    this.mapUtilsProvider = mapUtilsProvider;
  }

  @Override
  public RadiusViewExt get() {
    return new RadiusViewExt(mapUtilsProvider.get());
  }

  public static Factory<RadiusViewExt> create(Provider<MapUtils> mapUtilsProvider) {
    return new RadiusViewExt_Factory(mapUtilsProvider);
  }
}
