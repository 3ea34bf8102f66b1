/*
 * Builds OldLocalFavoritesRepo in two steps. First the constructor receives the legacy
 * SharedPreferences persistence strategy and the global bus from their providers. Then the members
 * injector fills the repo's injected fields and methods before the repo is returned. Each get()
 * creates a fresh repo, and the factory holds only the three injectors and providers.
 */
package right.apps.photo.map.data.favorites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.bus.GlobalBus;
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy;

public final class OldLocalFavoritesRepo_Factory implements Factory<OldLocalFavoritesRepo> {
  /**
   * This injector runs after construction, so anything it injects is still unset while the
   * OldLocalFavoritesRepo constructor executes.
   */
  private final MembersInjector<OldLocalFavoritesRepo> oldLocalFavoritesRepoMembersInjector;

  private final Provider<LegacySharedPreferencesPhotoPersistenceStrategy>
      sharedPreferencesPersistenceStrategyProvider;

  private final Provider<GlobalBus> globalBusProvider;

  public OldLocalFavoritesRepo_Factory(
      MembersInjector<OldLocalFavoritesRepo> oldLocalFavoritesRepoMembersInjector,
      Provider<LegacySharedPreferencesPhotoPersistenceStrategy>
          sharedPreferencesPersistenceStrategyProvider,
      Provider<GlobalBus> globalBusProvider) {
    this.oldLocalFavoritesRepoMembersInjector = oldLocalFavoritesRepoMembersInjector;
    this.sharedPreferencesPersistenceStrategyProvider =
        sharedPreferencesPersistenceStrategyProvider;
    this.globalBusProvider = globalBusProvider;
  }

  @Override
  public OldLocalFavoritesRepo get() {
    // injectMembers calls the injector on the new instance and returns that same instance, which
    // lets construction and member injection sit in one expression.
    return MembersInjectors.injectMembers(
        oldLocalFavoritesRepoMembersInjector,
        new OldLocalFavoritesRepo(
            sharedPreferencesPersistenceStrategyProvider.get(), globalBusProvider.get()));
  }

  public static Factory<OldLocalFavoritesRepo> create(
      MembersInjector<OldLocalFavoritesRepo> oldLocalFavoritesRepoMembersInjector,
      Provider<LegacySharedPreferencesPhotoPersistenceStrategy>
          sharedPreferencesPersistenceStrategyProvider,
      Provider<GlobalBus> globalBusProvider) {
    return new OldLocalFavoritesRepo_Factory(
        oldLocalFavoritesRepoMembersInjector,
        sharedPreferencesPersistenceStrategyProvider,
        globalBusProvider);
  }
}
