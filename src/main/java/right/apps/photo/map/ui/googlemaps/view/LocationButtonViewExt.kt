/*
 * Turns on the map's my-location layer and routes its button to eventsDelegate.
 * setupMapLocationButton does nothing until onMapReady has stored a map, so it must be called
 * after that.
 */
package right.apps.photo.map.ui.googlemaps.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import javax.inject.Inject
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

@ActivityScope
class LocationButtonViewExt @Inject constructor() : LocationButtonViewExtContract,
    EventsDelegatingViewExtension<LocationButtonViewExtDelegate>,
    OnMapReadyCallback {

    override var eventsDelegate: LocationButtonViewExtDelegate? = null

    private var googleMap: GoogleMap? = null

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    override fun setupMapLocationButton() {
        googleMap?.also { map ->
            map.isMyLocationEnabled = true
            map.setOnMyLocationButtonClickListener {
                eventsDelegate?.onMyLocationButtonClicked()
                // Returning true consumes the click, so the map skips its default camera move to
                // the user's location.
                true
            }
        }
    }


}
