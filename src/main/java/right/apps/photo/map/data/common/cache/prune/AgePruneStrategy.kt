/*
 * Removes every cache entry whose createdAt is older than a fixed maximum age.
 */
package right.apps.photo.map.data.common.cache.prune

import right.apps.photo.map.data.common.cache.Cache
import right.apps.photo.map.data.common.timeprovider.TimeProvider
import rx.Observable

class AgePruneStrategy<V>(
    private val timeProvider: TimeProvider,
    private val maximumAgeMillis: Long
) : PruneStrategy<V> {

    override fun prune(cache: Cache<V>): Observable<Unit> {
        // The cutoff is fixed when prune is called: with now at 10000 and a maximum of 3000,
        // entries created before 7000 go, and one created at exactly 7000 stays.
        val minimumTimestamp = timeProvider.timeInMillis() - maximumAgeMillis
        return cache.getAll()
            .flatMapIterable { it.entries }
            .filter { it.value.createdAt < minimumTimestamp }
            .flatMap { cache.remove(it.key) }
    }
}
