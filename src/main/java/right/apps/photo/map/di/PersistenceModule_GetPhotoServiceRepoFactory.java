/*
 * Produces a PhotoServicesRepo for Dagger from PersistenceModule.getPhotoServiceRepo(). It feeds
 * that method a SharedPrefsPhotoServicesPersistenceStrategy, the type that
 * PersistenceModule_SharedPrefsPhotoPersistenceStrategyFactory builds.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.photoservices.PhotoServicesRepo;
import right.apps.photo.map.data.photoservices.SharedPrefsPhotoServicesPersistenceStrategy;

public final class PersistenceModule_GetPhotoServiceRepoFactory implements Factory<PhotoServicesRepo> {
    private final PersistenceModule module;
    /**
     * Resolved in get(). Holding the Provider rather than the strategy defers obtaining the
     * strategy until a repo is requested.
     */
    private final Provider<SharedPrefsPhotoServicesPersistenceStrategy> strategyProvider;

    public PersistenceModule_GetPhotoServiceRepoFactory(PersistenceModule module, Provider<SharedPrefsPhotoServicesPersistenceStrategy> strategyProvider) {
        this.module = module;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public PhotoServicesRepo get() {
        // A null repo throws NullPointerException. Otherwise the module's return value is handed
        // back unchanged.
        return Preconditions.checkNotNull(this.module.getPhotoServiceRepo(this.strategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhotoServicesRepo> create(PersistenceModule module, Provider<SharedPrefsPhotoServicesPersistenceStrategy> strategyProvider) {
        return new PersistenceModule_GetPhotoServiceRepoFactory(module, strategyProvider);
    }
}
