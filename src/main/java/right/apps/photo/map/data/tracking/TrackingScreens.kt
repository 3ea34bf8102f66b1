/*
 * Screen name strings in the form trackScreen takes; the trackers shown pass whatever name they
 * receive through unchanged.
 */
package right.apps.photo.map.data.tracking

class TrackingScreens {
    companion object {
        val SEARCH = "SearchScreen"
        val GOOGLE_MAPS = "GoogleMapsScreen"
        val FILTER = "FilterScreen"
        val SETTINGS = "SettingsScreen"
        val LIST_GALLERY = "ListGalleryScreen"
        val PAGE_GALLERY = "PageGalleryScreen"
    }
}
