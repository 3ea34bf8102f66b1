/*
 * Passes each tracking call to every tracker in the injected list, in list order, so callers need
 * only this one tracker. @JvmSuppressWildcards keeps the parameter type as
 * List<AllTrackerContract> on the JVM instead of a wildcard type, so injection can match it.
 */
package right.apps.photo.map.data.tracking

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class GlobalTracker @Inject constructor(private val trackers: List<@JvmSuppressWildcards AllTrackerContract>)
    : AllTrackerContract {

    override fun trackScreen(screenName: String) {
        // An exception from one tracker ends the loop, so later trackers miss that event; an empty
        // list makes every call do nothing.
        trackers.forEach { it.trackScreen(screenName) }
    }

    override fun trackPhotoServices(services: MutableList<PhotoService>) {
        trackers.forEach { it.trackPhotoServices(services) }
    }

    override fun trackRadius(radius: Int) {
        trackers.forEach{ it.trackRadius(radius) }
    }

    override fun trackShares() {
        trackers.forEach { it.trackShares() }
    }

    override fun trackOnlyFavorites(onlyFavorites: Boolean) {
        trackers.forEach { it.trackOnlyFavorites(onlyFavorites) }
    }

    override fun trackLogin(provider: String) {
        trackers.forEach { it.trackLogin(provider) }
    }
}
