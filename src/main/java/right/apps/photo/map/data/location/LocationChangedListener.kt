/*
 * Adapts LocationListener to one callback that receives location fixes and ignores provider and
 * status events.
 */
package right.apps.photo.map.data.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocationChangedListener(val locationChanged: (Location) -> Unit) : LocationListener {

    override fun onProviderDisabled(provider: String?) = Unit

    override fun onProviderEnabled(provider: String?) = Unit

    override fun onLocationChanged(location: Location?) {
        // A null fix is dropped, so the callback only ever receives a Location.
        location?.let {
            locationChanged(location)
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
}
