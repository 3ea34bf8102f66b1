/*
 * Assembles a MigrationManager from app preferences and a PhotoServicesRepo. Both come from
 * providers held in final fields and are resolved only inside get(). Java evaluates constructor
 * arguments left to right, so the preferences are requested before the repository.
 */
package right.apps.photo.map.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.photoservices.PhotoServicesRepo;

public final class MigrationManager_Factory implements Factory<MigrationManager> {
  private final Provider<AppSharedPreferences> appPrefsProvider;

  private final Provider<PhotoServicesRepo> photoServicesRepoProvider;

  public MigrationManager_Factory(
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<PhotoServicesRepo> photoServicesRepoProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.photoServicesRepoProvider = photoServicesRepoProvider;
  }

  @Override
  public MigrationManager get() {
    // Each call yields a separate MigrationManager; whether the preferences or repository are
    // shared between results is up to their providers.
    return new MigrationManager(appPrefsProvider.get(), photoServicesRepoProvider.get());
  }

  public static Factory<MigrationManager> create(
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<PhotoServicesRepo> photoServicesRepoProvider) {
    return new MigrationManager_Factory(appPrefsProvider, photoServicesRepoProvider);
  }
}
