/*
 * Creates a SharedPrefsPhotoServicesPersistenceStrategy by taking SharedPreferences and a Gson
 * instance from their Providers and passing both to
 * PersistenceModule.sharedPrefsPhotoPersistenceStrategy(). The result is the strategy type that
 * PersistenceModule_GetPhotoServiceRepoFactory consumes.
 */
package right.apps.photo.map.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.photoservices.SharedPrefsPhotoServicesPersistenceStrategy;

public final class PersistenceModule_SharedPrefsPhotoPersistenceStrategyFactory implements Factory<SharedPrefsPhotoServicesPersistenceStrategy> {
    private final PersistenceModule module;
    /**
     * SharedPreferences argument, resolved only inside get().
     */
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * Gson argument, resolved only inside get(), after the preferences.
     */
    private final Provider<Gson> gsonProvider;

    public PersistenceModule_SharedPrefsPhotoPersistenceStrategyFactory(PersistenceModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SharedPrefsPhotoServicesPersistenceStrategy get() {
        // Preferences are fetched before Gson, following the argument order. A null strategy
        // throws NullPointerException.
        return Preconditions.checkNotNull(this.module.sharedPrefsPhotoPersistenceStrategy(this.preferencesProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPrefsPhotoServicesPersistenceStrategy> create(PersistenceModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new PersistenceModule_SharedPrefsPhotoPersistenceStrategyFactory(module, preferencesProvider, gsonProvider);
    }
}
