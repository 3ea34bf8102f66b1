/*
 * Hands out a new SafeLatLngBoundsBuilder on every get call from a single enum constant, because
 * the builder takes no constructor arguments.
 */
package right.apps.photo.map.ui.common.map;

import dagger.internal.Factory;

public enum SafeLatLngBoundsBuilder_Factory implements Factory<SafeLatLngBoundsBuilder> {
  INSTANCE;

  @Override
  public SafeLatLngBoundsBuilder get() {
    return new SafeLatLngBoundsBuilder();
  }

  public static Factory<SafeLatLngBoundsBuilder> create() {
    return INSTANCE;
  }
}
