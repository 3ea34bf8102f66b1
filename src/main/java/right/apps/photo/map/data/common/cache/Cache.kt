/*
 * Base for keyed caches that sit in front of a fallback loader. load runs the prune strategies,
 * emits the stored entry as a cached result, and subscribes to the fallback only on a miss, saving
 * each fallback value through put.
 */
package right.apps.photo.map.data.common.cache

import right.apps.photo.map.data.common.cache.prune.PruneStrategy
import right.apps.photo.map.data.common.timeprovider.TimeProvider
import rx.Observable

abstract class Cache<V>(protected val timeProvider: TimeProvider) : CacheContract<V> {

    private var pruneStrategies: List<PruneStrategy<V>> = listOf()

    /**
     * This replaces any earlier strategies. With none, defaultIfEmpty in load still lets the
     * lookup run.
     */
    fun setPruneStrategies(vararg pruneStrategies: PruneStrategy<V>) {
        this.pruneStrategies = pruneStrategies.toList()
    }

    override fun getAll(): Observable<Map<String, CacheEntry<V>>> {
        return super.getAll()
    }

    open fun load(key: String, fallback: Observable<LoaderResult<V>>, force: Boolean = false): Observable<LoaderResult<V>> {
        // Each fallback result is stored with the current time, then passed on unchanged.
        val task = fallback.flatMap { put(key, cacheEntryFrom(it.value)).map { _ -> it } }

        // Forcing skips pruning and lookup but still writes fresh results into this cache.
        if (force) {
            return task
        }

        // Run all prune strategies first, then serve the cached entry or fall back to the task
        return Observable.combineLatest(pruneStrategies.map { it.prune(this).defaultIfEmpty(Unit) }) {}
                .defaultIfEmpty(Unit)
                .last()
                .flatMap { get(key) }
                .map { LoaderResult(it.value, isCachedValue = true, metaCache = this.toString()) }
                .switchIfEmpty(task)
    }

    /**
     * The timestamp is taken when the entry is built, not when it is written.
     */
    protected fun cacheEntryFrom(value: V) = CacheEntry(value, timeProvider.timeInMillis())

    protected abstract fun get(key: String): Observable<CacheEntry<V>>
    protected abstract fun put(key: String, entry: CacheEntry<V>): Observable<CacheEntry<V>>

}
