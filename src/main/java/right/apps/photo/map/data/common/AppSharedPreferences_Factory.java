/*
 * Builds an AppSharedPreferences from a SharedPreferences and a Resources. Each comes from its own
 * Provider, read only when get() runs. The constructor and create() just store the two providers,
 * and every get() call constructs a new AppSharedPreferences.
 */
package right.apps.photo.map.data.common;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public AppSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AppSharedPreferences get() {
    // Both providers are asked again on each call, so whether the preferences and resources are
    // shared between results depends on those providers.
    return new AppSharedPreferences(
        sharedPreferencesProvider.get(), resourcesProvider.get());
  }

  public static Factory<AppSharedPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new AppSharedPreferences_Factory(sharedPreferencesProvider, resourcesProvider);
  }
}
