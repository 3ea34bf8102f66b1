/*
 * Lets callers place or move a radius circle, given in whole meters.
 */
package right.apps.photo.map.ui.googlemaps.view

interface RadiusViewExtContract {

    fun updateRadiusMarker(latitude: Double, longitude: Double, radiusInMeters: Int)

}
