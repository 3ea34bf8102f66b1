/*
 * Lets a cache remove one key or clear itself; getAll defaults to an empty map.
 */
package right.apps.photo.map.data.common.cache

import rx.Observable

interface CacheContract<V> {

    fun getAll(): Observable<Map<String, CacheEntry<V>>> {
        return Observable.fromCallable { mapOf() }
    }

    fun remove(key: String): Observable<Unit>

    fun clear(): Observable<Unit>

}
