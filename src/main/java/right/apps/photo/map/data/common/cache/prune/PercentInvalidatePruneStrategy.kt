/*
 * Removes a fixed percentage of the cache's entries, taken from the start of the map's iteration
 * order rather than by age.
 */
package right.apps.photo.map.data.common.cache.prune

import right.apps.photo.map.data.common.cache.Cache
import right.apps.photo.map.data.common.cache.CacheEntry
import rx.Observable

class PercentInvalidatePruneStrategy<V>(private val invalidatePercent: Int = 1) :
    PruneStrategy<V> {

    override fun prune(cache: Cache<V>): Observable<Unit> {
        return cache.getAll()
            .map { map ->
                val keys = map.entries.toList()
                if (keys.isEmpty()) {
                    return@map emptyList<Map.Entry<String, CacheEntry<V>>>()
                }
                // The count is rounded to nearest: 1 percent of 150 entries is 1.5, so 2 are
                // removed; 1 percent of 40 entries is 0.4, so none are.
                val countToRemove = Math.round(invalidatePercent * map.size / 100.0).toInt()
                keys.take(countToRemove)
            }
            .switchMap {
                Observable.merge(it
                        .map { println("PercentInvalidatePruneStrategy removes ${it.key}"); cache.remove(it.key) }
                )
            }
    }
}
