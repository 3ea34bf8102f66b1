/*
 * Category strings; GATracker uses them as event categories, and FirebaseTracker uses SCREEN as
 * the screen item category.
 */
package right.apps.photo.map.data.tracking

class TrackingCategory {
    companion object {
        val SCREEN = "screen"
        val FILTERS = "filters"
        val INTERACTION = "interactions"
        val SOCIAL = "social"
    }
}
