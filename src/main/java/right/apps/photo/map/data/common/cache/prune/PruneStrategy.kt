/*
 * Each implementation returns an Observable that removes entries from the given cache.
 */
package right.apps.photo.map.data.common.cache.prune

import right.apps.photo.map.data.common.cache.Cache
import rx.Observable

interface PruneStrategy<V> {

    fun prune(cache: Cache<V>): Observable<Unit>
}
