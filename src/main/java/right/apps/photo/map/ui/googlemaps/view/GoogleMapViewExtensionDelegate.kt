/*
 * Callbacks a map view extension sends upward: marker clicks with their photos, location-button
 * presses, map readiness and long-press coordinates.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.ui.common.view.EventsDelegate

interface GoogleMapViewExtensionDelegate : EventsDelegate {
    fun onMarkerElementClicked(photos: List<Photo>)

    fun onMyLocationButtonClicked()
    fun onMapReady()
    fun refreshWithCoordinates(latitude: Double, longitude: Double)
}
