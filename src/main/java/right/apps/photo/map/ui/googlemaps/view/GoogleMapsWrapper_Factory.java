/*
 * Hands Dagger a new GoogleMapsWrapper on every get. A single enum constant serves as the factory
 * because the constructor takes no dependencies.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

public enum GoogleMapsWrapper_Factory implements Factory<GoogleMapsWrapper> {
  INSTANCE;

  @Override
  public GoogleMapsWrapper get() {
    return new GoogleMapsWrapper();
  }

  public static Factory<GoogleMapsWrapper> create() {
    return INSTANCE;
  }
}
