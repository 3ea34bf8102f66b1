/*
 * Builds loaders that chain a source observable through any number of caches. Each added cache
 * wraps the chain so far as its fallback, so the last one added is checked first. A miss there
 * falls through to the earlier caches and the source, and a fresh value gets written into every
 * cache it passes through. Setup happens through fluent calls that getObservable reads when it is
 * called.
 */
package right.apps.photo.map.data.common.cache

import javax.inject.Inject
import right.apps.photo.map.data.common.rx.DelayedObservableProvider
import rx.Observable

class LoaderProvider @Inject constructor(private val delayedObservableProvider: DelayedObservableProvider) {


    fun <V> load(task: Observable<V>): Loader<V> {
        return Loader(task, delayedObservableProvider)
    }


    class Loader<V>(private val task: Observable<V>, private val delayedObservableProvider: DelayedObservableProvider) {

        private val caches: MutableList<Pair<Cache<V>, String>> = mutableListOf()
        /**
         * A value of zero or less disables the grace-period merge.
         */
        private var gracePeriod: Long = 0
        private var force: Boolean = false

        fun withCache(key: String, cache: Cache<V>): Loader<V> {
            caches.add(Pair(cache, key))
            return this
        }

        fun withGracePeriod(period: Long): Loader<V> {
            this.gracePeriod = period
            return this
        }

        /**
         * Calling force() with no argument resets forcing to false.
         */
        fun force(force: Boolean = false): Loader<V> {
            this.force = force
            return this
        }

        fun getObservable(): Observable<LoaderResult<V>> {
            val taskWithoutCache = task.map { LoaderResult(it, false) }

            var task = applyCaches(taskWithoutCache, force)

            val onlyCached = onlyCached()

            // Merges cached-only values (right away, but only when forced) with the main chain and
            // with the delayed provider's output for that period. mergeDelayError postpones any
            // error until the other sources finish.
            if (gracePeriod > 0) {
                task = Observable.mergeDelayError(
                        if (force) onlyCached else Observable.empty<LoaderResult<V>>(),
                        task,
                        delayedObservableProvider.get(onlyCached, gracePeriod))
            }

            return task
        }

        fun getRawObservable(): Observable<V> {
            return getObservable().map { it.value }
        }

        private fun onlyCached(): Observable<LoaderResult<V>> {
            // This is the same fold over an empty source, never forced. It emits only stored
            // values and completes empty when every cache misses.
            return caches.fold(Observable.empty<LoaderResult<V>>()) { existing, (cache, key) -> cache.load(key, existing, false) }
        }

        private fun applyCaches(nonCachedTask: Observable<LoaderResult<V>>, force: Boolean): Observable<LoaderResult<V>> {
            return caches.fold(nonCachedTask) { existing, (cache, key) -> cache.load(key, existing, force) }
        }

    }

}
