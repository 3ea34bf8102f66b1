/*
 * Supplies a PackageManager through Dagger by calling the held SystemServicesModule on every get,
 * and throws a NullPointerException with the fixed message if the module returns null.
 */
package right.apps.photo.map.di;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServicesModule_PackageManagerFactory implements Factory<PackageManager> {
  private final SystemServicesModule module;

  public SystemServicesModule_PackageManagerFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    // Nothing is cached here, so each get runs module.packageManager() again.
    return Preconditions.checkNotNull(
        module.packageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(SystemServicesModule module) {
    return new SystemServicesModule_PackageManagerFactory(module);
  }
}
