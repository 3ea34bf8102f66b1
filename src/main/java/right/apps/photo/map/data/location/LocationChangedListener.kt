package right.apps.photo.map.data.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocationChangedListener(val locationChanged: (Location) -> Unit) : LocationListener {

    override fun onProviderDisabled(p0: String?) = Unit

    override fun onProviderEnabled(p0: String?) = Unit

    /**
     * Null locations are dropped, so the callback only ever gets a non-null value.
     */
    override fun onLocationChanged(location: Location?) {
        location?.let {
            locationChanged(location)
        }
    }

    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) = Unit
}
