/*
 * The enum's one constant is a stateless factory that returns a new LocationButtonViewExt, built
 * with no arguments, on each get.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

public enum LocationButtonViewExt_Factory implements Factory<LocationButtonViewExt> {
  INSTANCE;

  @Override
  public LocationButtonViewExt get() {
    return new LocationButtonViewExt();
  }

  public static Factory<LocationButtonViewExt> create() {
    return INSTANCE;
  }
}
