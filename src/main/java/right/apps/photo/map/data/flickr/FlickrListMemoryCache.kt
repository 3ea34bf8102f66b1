/*
 * Holds whole lists of Flickr photos in memory as one app-wide instance, pruned by an
 * AuthPruneStrategy built on the AuthManager rather than by age or entry count.
 */
package right.apps.photo.map.data.flickr

import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.cache.MemoryCache
import right.apps.photo.map.data.common.cache.prune.AuthPruneStrategy
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.social.firebase.auth.AuthManager

@Singleton
class FlickrListMemoryCache @Inject constructor(timeProvider: SystemTimeProvider, authManager: AuthManager) : MemoryCache<List<FlickrListPhoto>>(timeProvider) {
    /**
     * Set in init, so the strategy is in place before callers can store entries.
     */
    init {
        setPruneStrategies(AuthPruneStrategy(authManager))
    }
}
