/*
 * Holds lists of FooPxPhoto in the shared MemoryCache base, timed by the system clock; being a
 * singleton, every injection point shares one instance and its entries.
 */
package right.apps.photo.map.data.foopx

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.cache.MemoryCache
import right.apps.photo.map.data.common.cache.prune.AuthPruneStrategy
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.foopx.model.FooPxPhoto
import right.apps.photo.map.data.social.firebase.auth.AuthManager

/**
 * In-memory cache of photo lists, pruned when the auth state changes.
 */
@Singleton
class FooPxListMemoryCache @Inject constructor(
        timeProvider: SystemTimeProvider,
        authManager: AuthManager
) : MemoryCache<List<FooPxPhoto>>(timeProvider) {

    init {
        // Only the auth strategy is registered, so unlike FooPxMemoryCache no entry-count or age
        // limit applies to these lists.
        setPruneStrategies(
                AuthPruneStrategy(authManager)
        )
    }
}
