/*
 * Caches single FooPxPhoto objects in memory through the MemoryCache base as one injected
 * singleton. Its init block hands the base class two prune strategies built from fixed limits and
 * the same time provider.
 */
package right.apps.photo.map.data.foopx

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.cache.MemoryCache
import right.apps.photo.map.data.common.cache.prune.AgePruneStrategy
import right.apps.photo.map.data.common.cache.prune.NumberOfEntriesPruneStrategy
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.foopx.model.FooPxPhoto

/**
 * In-memory photo cache, limited by number of entries and entry age.
 */
@Singleton
class FooPxMemoryCache @Inject constructor(
        timeProvider: SystemTimeProvider
) : MemoryCache<FooPxPhoto>(timeProvider) {

    init {
        // Limits are 100 entries and an age of 24 hours, which TimeUnit turns into 86,400,000 ms.
        setPruneStrategies(
                NumberOfEntriesPruneStrategy(100),
                AgePruneStrategy(timeProvider, TimeUnit.HOURS.toMillis(24))
        )
    }
}
