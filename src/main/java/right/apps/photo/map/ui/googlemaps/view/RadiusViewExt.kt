/*
 * Draws and keeps one radius circle on a Google map. The map arrives through onMapReady and is
 * held in a field, and until then updateRadiusMarker draws nothing and remembers nothing. The
 * first update after that adds a circle built from MapUtils options. Later updates move that same
 * circle and change its radius only when the value differs.
 */
package right.apps.photo.map.ui.googlemaps.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.map.MapUtils
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

/**
 * Adds a radius circle over the GoogleMap
 */
@ActivityScope
class RadiusViewExt @Inject constructor(
    private val mapUtils: MapUtils
) : EventsDelegatingViewExtension<RadiusViewExtDelegate>, RadiusViewExtContract, OnMapReadyCallback {

    override var eventsDelegate: RadiusViewExtDelegate? = null

    private var googleMap: GoogleMap? = null

    private var radiusCircle: Circle? = null

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    override fun updateRadiusMarker(latitude: Double, longitude: Double, radiusInMeters: Int) {
        // The circle API takes the radius as a Double, so 500 meters becomes 500.0 both for the
        // new-circle options and for the comparison below.
        val rawRadius = radiusInMeters.toDouble()
        this.googleMap?.applyRadiusCircle(latitude, longitude, rawRadius)
        this.radiusCircle?.apply {
            // This runs after a circle has been created or moved, so a radius that differs from
            // the one the MapUtils options gave is corrected here. An unchanged radius is not
            // written again.
            if (this.radius != rawRadius) {
                this.radius = rawRadius
            }
        }
    }


    private fun GoogleMap.applyRadiusCircle(lat: Double, lon: Double, radiusInMeters: Double) {
        when (this@RadiusViewExt.radiusCircle) {
            // Only the first call with a ready map lands here. The returned Circle is kept so that
            // later calls reuse it instead of adding more circles.
            null -> this@RadiusViewExt.radiusCircle = this.addCircle(mapUtils.buildGMapsRadiusMarker(lat, lon, radiusInMeters))
            else -> this@RadiusViewExt.radiusCircle?.apply {
                // The z-index of 10 is applied only when an existing circle is moved, not when it
                // is first added.
                this.center = LatLng(lat, lon)
                this.zIndex = 10f
            }
        }
    }
}
