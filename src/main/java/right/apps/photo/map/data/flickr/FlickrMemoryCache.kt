/*
 * Keeps single Flickr photos in memory as one app-wide instance, pruned both by entry count and by
 * entry age.
 */
package right.apps.photo.map.data.flickr

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.cache.MemoryCache
import right.apps.photo.map.data.common.cache.prune.AgePruneStrategy
import right.apps.photo.map.data.common.cache.prune.NumberOfEntriesPruneStrategy
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.flickr.model.FlickrListPhoto

@Singleton
class FlickrMemoryCache @Inject constructor(timeProvider: SystemTimeProvider) : MemoryCache<FlickrListPhoto>(timeProvider) {
    /**
     * Both strategies are passed in one call; the limits are 100 entries and 24 hours, which
     * TimeUnit turns into 86,400,000 ms, measured against the shared time provider.
     */
    init {
        setPruneStrategies(
                NumberOfEntriesPruneStrategy(100),
                AgePruneStrategy(timeProvider, TimeUnit.HOURS.toMillis(24))
        )
    }
}
