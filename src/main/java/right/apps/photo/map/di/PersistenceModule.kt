/*
 * Builds the repositories backed by shared preferences. Each provider takes an injected
 * persistence strategy, sets its preferencesKey and only then wraps it in a repository. That order
 * means the strategy already holds its key by the time the repository can use it.
 */
package right.apps.photo.map.di

import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import right.apps.photo.map.AppConfig
import right.apps.photo.map.data.common.rx.bus.GlobalBus
import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy
import right.apps.photo.map.data.photoservices.PhotoServicesRepo
import right.apps.photo.map.data.photoservices.SharedPrefsPhotoServicesPersistenceStrategy
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.SharedPrefsLocalUserPersistenceStrategy

@Module
class PersistenceModule {

    /**
     * Keeping these three values distinct keeps each strategy's preferencesKey apart from the
     * others.
     */
    companion object {
        const val FAVORITES_PREFERENCES_KEY: String = "FAVORITES_PREFERENCES_KEY"
        const val LOCALUSER_PREFERENCES_KEY: String = "LOCALUSER_PREFERENCES_KEY"
        const val PHOTOSERVICES_PREFERENCES_KEY: String = "PHOTOSERVICES_PREFERENCES_KEY"
    }

    /**
     * Mutates the injected strategy's preferencesKey in place. Any other holder of that same
     * instance also sees FAVORITES_PREFERENCES_KEY.
     */
    @Provides @Singleton
    fun getFavoritesRepo(globalBus: GlobalBus, strategy: LegacySharedPreferencesPhotoPersistenceStrategy): OldLocalFavoritesRepo {
        strategy.preferencesKey = FAVORITES_PREFERENCES_KEY
        return OldLocalFavoritesRepo(strategy, globalBus)
    }

    @Provides @Singleton
    fun getLocalUserRepo(strategy: SharedPrefsLocalUserPersistenceStrategy): LocalUserRepo {
        strategy.preferencesKey = LOCALUSER_PREFERENCES_KEY
        return LocalUserRepo(strategy)
    }

    /**
     * Creates the photo services strategy with AppConfig.DEFAULT_PHOTO_SERVICES as its default.
     * Because it is a singleton, the instance that getPhotoServiceRepo re-keys is the one shared
     * across the app.
     */
    @Provides @Singleton
    fun sharedPrefsPhotoPersistenceStrategy(preferences: SharedPreferences, gson: Gson): SharedPrefsPhotoServicesPersistenceStrategy {
        return SharedPrefsPhotoServicesPersistenceStrategy(preferences, gson, AppConfig.DEFAULT_PHOTO_SERVICES)
    }

    @Provides @Singleton
    fun getPhotoServiceRepo(strategy: SharedPrefsPhotoServicesPersistenceStrategy): PhotoServicesRepo {
        strategy.preferencesKey = PHOTOSERVICES_PREFERENCES_KEY
        return PhotoServicesRepo(strategy)
    }
}
