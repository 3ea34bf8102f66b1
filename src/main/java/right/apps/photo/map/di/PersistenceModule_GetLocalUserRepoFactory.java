/*
 * Supplies a LocalUserRepo to the graph by taking a SharedPrefsLocalUserPersistenceStrategy from
 * its Provider and handing it to PersistenceModule.getLocalUserRepo(). The strategy is requested
 * only when get() runs, so constructing the factory resolves nothing.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.SharedPrefsLocalUserPersistenceStrategy;

public final class PersistenceModule_GetLocalUserRepoFactory implements Factory<LocalUserRepo> {
    private final PersistenceModule module;
    private final Provider<SharedPrefsLocalUserPersistenceStrategy> strategyProvider;

    public PersistenceModule_GetLocalUserRepoFactory(PersistenceModule module, Provider<SharedPrefsLocalUserPersistenceStrategy> strategyProvider) {
        this.module = module;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public LocalUserRepo get() {
        // The strategy is fetched first, then the module is called. A null result makes
        // checkNotNull throw NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.getLocalUserRepo(this.strategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalUserRepo> create(PersistenceModule module, Provider<SharedPrefsLocalUserPersistenceStrategy> strategyProvider) {
        return new PersistenceModule_GetLocalUserRepoFactory(module, strategyProvider);
    }
}
