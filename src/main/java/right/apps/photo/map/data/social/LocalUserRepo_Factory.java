/*
 * Builds LocalUserRepo instances: each get() constructs a new repo around the persistence strategy
 * taken from its provider, then hands the object to a members injector so its injectable fields
 * and methods are filled before it is returned.
 */
package right.apps.photo.map.data.social;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalUserRepo_Factory implements Factory<LocalUserRepo> {
  /**
   * Fills the repo's injectable fields and methods after construction; get() applies it to each
   * new instance.
   */
  private final MembersInjector<LocalUserRepo> localUserRepoMembersInjector;

  private final Provider<SharedPrefsLocalUserPersistenceStrategy>
      sharedPrefsPersistenceStrategyProvider;

  public LocalUserRepo_Factory(
      MembersInjector<LocalUserRepo> localUserRepoMembersInjector,
      Provider<SharedPrefsLocalUserPersistenceStrategy> sharedPrefsPersistenceStrategyProvider) {
    this.localUserRepoMembersInjector = localUserRepoMembersInjector;
    this.sharedPrefsPersistenceStrategyProvider = sharedPrefsPersistenceStrategyProvider;
  }

  @Override
  public LocalUserRepo get() {
    // Construction has to come first because members injection works on an existing object;
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        localUserRepoMembersInjector,
        new LocalUserRepo(sharedPrefsPersistenceStrategyProvider.get()));
  }

  public static Factory<LocalUserRepo> create(
      MembersInjector<LocalUserRepo> localUserRepoMembersInjector,
      Provider<SharedPrefsLocalUserPersistenceStrategy> sharedPrefsPersistenceStrategyProvider) {
    return new LocalUserRepo_Factory(localUserRepoMembersInjector, sharedPrefsPersistenceStrategyProvider);
  }
}
