/*
 * Persists Flickr photos as JSON in the shared preferences file named by PREFERENCES_NAME. The
 * SharedPrefsCache base handles storage and timing, and this class supplies only the typed
 * deserialization.
 */
package right.apps.photo.map.data.flickr

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.SharedPrefsProvider
import right.apps.photo.map.data.common.cache.CacheEntry
import right.apps.photo.map.data.common.cache.SharedPrefsCache
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.flickr.model.FlickrListPhoto

@Singleton
class FlickrPrefsCache @Inject constructor(
        private val gson: Gson, timeProvider: SystemTimeProvider, provider: SharedPrefsProvider)
    : SharedPrefsCache<FlickrListPhoto>(provider.get(PREFERENCES_NAME), gson, timeProvider) {

    companion object {
        val PREFERENCES_NAME = "FLICKR_PREFS_CACHE"
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson rebuilds
     * CacheEntry<FlickrListPhoto> with a real FlickrListPhoto payload instead of untyped maps.
     */
    private val type: Type = object : TypeToken<CacheEntry<FlickrListPhoto>>() {}.type

    override fun fromJson(json: String): CacheEntry<FlickrListPhoto> {
        return gson.fromJson<CacheEntry<FlickrListPhoto>>(json, type)
    }
}
