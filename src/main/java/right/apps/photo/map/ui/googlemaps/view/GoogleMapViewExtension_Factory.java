/*
 * Supplies GoogleMapViewExtension instances to Dagger, building each one from a MapUtils and a
 * MarkerManager fetched from providers at get time.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.map.MapUtils;
import right.apps.photo.map.ui.common.map.MarkerManager;

public final class GoogleMapViewExtension_Factory implements Factory<GoogleMapViewExtension> {
  private final Provider<MapUtils> mapUtilsProvider;

  private final Provider<MarkerManager> markerManagerProvider;

  public GoogleMapViewExtension_Factory(
      Provider<MapUtils> mapUtilsProvider, Provider<MarkerManager> markerManagerProvider) {
    this.mapUtilsProvider = mapUtilsProvider;
    this.markerManagerProvider = markerManagerProvider;
  }

  @Override
  public GoogleMapViewExtension get() {
    // Providers are called in constructor-argument order, MapUtils first. Each get returns a new
    // extension, even if the providers hand back shared objects.
    return new GoogleMapViewExtension(mapUtilsProvider.get(), markerManagerProvider.get());
  }

  public static Factory<GoogleMapViewExtension> create(
      Provider<MapUtils> mapUtilsProvider, Provider<MarkerManager> markerManagerProvider) {
    return new GoogleMapViewExtension_Factory(mapUtilsProvider, markerManagerProvider);
  }
}
