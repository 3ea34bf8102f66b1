/*
 * Builds the OldLocalFavoritesRepo for Dagger. It resolves a GlobalBus and a
 * LegacySharedPreferencesPhotoPersistenceStrategy from their Providers and passes both to
 * PersistenceModule.getFavoritesRepo(). The providers are stored at construction and queried only
 * inside get(), so each request resolves its dependencies again.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.bus.GlobalBus;
import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo;
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy;

public final class PersistenceModule_GetFavoritesRepoFactory implements Factory<OldLocalFavoritesRepo> {
    private final PersistenceModule module;
    /**
     * Supplies the first argument to getFavoritesRepo(), resolved on each get().
     */
    private final Provider<GlobalBus> globalBusProvider;
    /**
     * Supplies the persistence strategy, which is the second argument to getFavoritesRepo().
     */
    private final Provider<LegacySharedPreferencesPhotoPersistenceStrategy> strategyProvider;

    public PersistenceModule_GetFavoritesRepoFactory(PersistenceModule module, Provider<GlobalBus> globalBusProvider, Provider<LegacySharedPreferencesPhotoPersistenceStrategy> strategyProvider) {
        this.module = module;
        this.globalBusProvider = globalBusProvider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public OldLocalFavoritesRepo get() {
        // The bus provider is called before the strategy provider, matching the argument order. A
        // null repo throws NullPointerException.
        return Preconditions.checkNotNull(this.module.getFavoritesRepo(this.globalBusProvider.get(), this.strategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OldLocalFavoritesRepo> create(PersistenceModule module, Provider<GlobalBus> globalBusProvider, Provider<LegacySharedPreferencesPhotoPersistenceStrategy> strategyProvider) {
        return new PersistenceModule_GetFavoritesRepoFactory(module, globalBusProvider, strategyProvider);
    }
}
