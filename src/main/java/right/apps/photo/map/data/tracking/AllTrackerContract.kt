/*
 * Interface for analytics events; every method has an empty default body, so an implementation
 * overrides only the events it reports.
 */
package right.apps.photo.map.data.tracking

import right.apps.photo.map.data.common.model.PhotoService

interface AllTrackerContract {
    fun trackScreen(screenName: String) {}
    fun trackPhotoServices(services: MutableList<PhotoService>) {}
    fun trackRadius(radius: Int) {}
    fun trackShares() {}
    fun trackOnlyFavorites(onlyFavorites: Boolean) {}
    fun trackLogin(provider: String) {}
}
