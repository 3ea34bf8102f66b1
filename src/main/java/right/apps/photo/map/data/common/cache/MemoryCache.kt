/*
 * Keeps entries in an in-process map keyed by string, timestamped with system time.
 */
package right.apps.photo.map.data.common.cache

import javax.inject.Inject
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import rx.Observable

open class MemoryCache<V> @Inject constructor(timeProvider: SystemTimeProvider) : Cache<V>(timeProvider) {

    private val cache: MutableMap<String, CacheEntry<V>> = mutableMapOf()

    override fun getAll(): Observable<Map<String, CacheEntry<V>>> {
        // Returns a copy, so later writes don't show in the emitted map.
        return Observable.just(HashMap(cache))
    }

    override fun get(key: String): Observable<CacheEntry<V>> {
        // The map is read when get is called, and load calls it only after pruning. A miss
        // completes empty, so load switches to its fallback.
        return cache[key]?.let { Observable.just(it) } ?: Observable.empty()
    }

    override fun put(key: String, entry: CacheEntry<V>): Observable<CacheEntry<V>> {
        // The write happens on subscription, not when put is called.
        return Observable.fromCallable {
            cache[key] = entry
            entry
        }
    }

    override fun remove(key: String): Observable<Unit> {
        return Observable.fromCallable {
            cache.remove(key)
            Unit
        }
    }

    override fun clear(): Observable<Unit> {
        return Observable.fromCallable { cache.clear() }
    }

}
