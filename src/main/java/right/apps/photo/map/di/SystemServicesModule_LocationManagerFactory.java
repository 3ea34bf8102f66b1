/*
 * Supplies a LocationManager through Dagger by calling the held SystemServicesModule on every get,
 * and throws a NullPointerException with the fixed message if the module returns null.
 */
package right.apps.photo.map.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServicesModule_LocationManagerFactory implements Factory<LocationManager> {
  private final SystemServicesModule module;

  public SystemServicesModule_LocationManagerFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    // Nothing is cached here, so each get runs module.locationManager() again.
    return Preconditions.checkNotNull(
        module.locationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(SystemServicesModule module) {
    return new SystemServicesModule_LocationManagerFactory(module);
  }
}
