/*
 * Persists FooPxPhoto cache entries as JSON in the preferences store that SharedPrefsProvider
 * returns for PREFERENCES_NAME. The SharedPrefsCache base does the storage, and this subclass
 * supplies the Gson parsing step.
 */
package right.apps.photo.map.data.foopx

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.SharedPrefsProvider
import right.apps.photo.map.data.common.cache.CacheEntry
import right.apps.photo.map.data.common.cache.SharedPrefsCache
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.foopx.model.FooPxPhoto

@Singleton
class FooPxPrefsCache @Inject constructor (
        private val gson: Gson,
        timeProvider: SystemTimeProvider,
        provider: SharedPrefsProvider
) : SharedPrefsCache<FooPxPhoto>(provider.get(PREFERENCES_NAME), gson, timeProvider) {

    /**
     * The TypeToken subclass keeps the generic argument, so Gson builds a CacheEntry of FooPxPhoto
     * instead of losing the type to erasure.
     */
    private val type = object : TypeToken<CacheEntry<FooPxPhoto>>() {}.type

    override fun fromJson(json: String): CacheEntry<FooPxPhoto> {
        return gson.fromJson(json, type)
    }

    companion object {
        /**
         * A different name opens a different store, leaving earlier entries unread.
         */
        val PREFERENCES_NAME = "FOOPX_PREFS_CACHE"
    }
}
