/*
 * Stores cache entries as JSON strings in SharedPreferences, using one preference key per cache
 * key. Writes serialise with Gson, and reads go through the subclass's fromJson. Every operation
 * is wrapped in Observable.fromCallable, so nothing touches the preferences until the result is
 * subscribed.
 */
package right.apps.photo.map.data.common.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.ui.common.android.applyString
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.onErrorReturnNull

abstract class SharedPrefsCache<V>(
        protected val sharedPreferences: SharedPreferences,
        private val gson: Gson,
        timeProvider: SystemTimeProvider
) : Cache<V>(timeProvider) {

    override fun getAll(): Observable<Map<String, CacheEntry<V>>> {
        return Observable.fromCallable {
            val all = sharedPreferences.all
            val map: MutableMap<String, CacheEntry<V>> = LinkedHashMap(all.size)
            for ((key, value) in all) {
                // Every stored value must be a String; any other type makes the cast throw and the
                // Observable errors.
                map[key] = fromJson(value as String)
            }
            map
        }
    }

    override fun get(key: String): Observable<CacheEntry<V>> {
        return Observable.fromCallable { sharedPreferences.getString(key, null) }
                .filterNotNull()
                .map { fromJson(it) }
                .onErrorReturnNull()
                .filterNotNull()
    }

    override fun put(key: String, entry: CacheEntry<V>): Observable<CacheEntry<V>> {
        return Observable.fromCallable {
            val json = gson.toJson(entry)
            sharedPreferences.applyString(key, json)
            entry
        }
    }

    override fun remove(key: String): Observable<Unit> {
        return Observable.fromCallable {
            sharedPreferences.edit()
                    .remove(key)
                    .apply()
        }
    }

    override fun clear(): Observable<Unit> {
        return Observable.fromCallable { sharedPreferences.edit().clear().apply() }
    }

    /**
     * Subclasses supply decoding because the generic V is erased at runtime and Gson needs the
     * concrete type.
     */
    protected abstract fun fromJson(json: String): CacheEntry<V>
}
