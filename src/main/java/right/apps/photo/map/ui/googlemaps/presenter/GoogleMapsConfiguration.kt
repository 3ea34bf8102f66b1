/*
 * Keeps the map position across Android instance-state saves. saveInstanceState writes latitude
 * and longitude under two fixed Bundle keys only when hasCoordinates() is true.
 * restoreInstanceState reads them back only when both keys exist, and otherwise leaves the
 * inherited values unchanged.
 */
package right.apps.photo.map.ui.googlemaps.presenter

import android.os.Bundle
import org.parceler.Parcel
import right.apps.photo.map.data.photos.PhotoRepoConfig

@Parcel
class GoogleMapsConfiguration : PhotoRepoConfig() {
    fun restoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("SAVESTATE_LATITUDE") && savedInstanceState.containsKey(
                "SAVESTATE_LONGITUDE"
            )
        ) {
            this.latitude = savedInstanceState.getDouble("SAVESTATE_LATITUDE")
            this.longitude = savedInstanceState.getDouble("SAVESTATE_LONGITUDE")
        }
    }


    /**
     * Saves the coordinates into the given state when both are set (see hasCoordinates)
     */
    fun saveInstanceState(outState: Bundle?) {
        // A null outState is ignored and nothing is saved.
        if (outState != null) {
            if (hasCoordinates()) {
                outState.putDouble("SAVESTATE_LATITUDE", this.latitude)
                outState.putDouble("SAVESTATE_LONGITUDE", this.longitude)
            }
        }
    }
}
