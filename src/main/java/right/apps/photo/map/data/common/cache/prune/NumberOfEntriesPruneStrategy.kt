/*
 * Trims the cache to a maximum entry count, 100 by default, by deleting the oldest entries first.
 */
package right.apps.photo.map.data.common.cache.prune

import right.apps.photo.map.data.common.cache.Cache
import rx.Observable

class NumberOfEntriesPruneStrategy<V>(private val maximumNumberOfEntries: Int = 100) : PruneStrategy<V> {

    override fun prune(cache: Cache<V>): Observable<Unit> {
        return cache.getAll()
                .filter { it.size > maximumNumberOfEntries }
                .switchMap {
                    Observable.merge(
                            it.entries.toList()
                                    .sortedBy { it.value.createdAt }
                                    .take(it.size - maximumNumberOfEntries)
                                    .map { cache.remove(it.key) }
                    )
                }
    }
}
