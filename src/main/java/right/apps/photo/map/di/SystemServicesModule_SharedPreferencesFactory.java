/*
 * Supplies SharedPreferences through Dagger by calling the held SystemServicesModule on every get,
 * and throws a NullPointerException with the fixed message if the module returns null.
 */
package right.apps.photo.map.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServicesModule_SharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final SystemServicesModule module;

  public SystemServicesModule_SharedPreferencesFactory(SystemServicesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each get runs module.sharedPreferences() again.
    return Preconditions.checkNotNull(
        module.sharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(SystemServicesModule module) {
    return new SystemServicesModule_SharedPreferencesFactory(module);
  }
}
