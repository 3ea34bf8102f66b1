/*
 * Collects map points into LatLngBounds while counting them, so build can return null when nothing
 * was added. Call reset between separate point sets.
 */
package right.apps.photo.map.ui.common.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import javax.inject.Inject

import right.apps.photo.map.di.ActivityScope

@ActivityScope
class SafeLatLngBoundsBuilder @Inject constructor() {
    /**
     * Counts every add call since the last reset, so repeated points count each time.
     */
    private var entriesCounter = 0
    private var boundsBuilder = LatLngBounds.Builder()

    init {
        reset()
    }

    fun reset() {
        entriesCounter = 0
        // A new Builder replaces the old one because LatLngBounds.Builder has no way to clear
        // included points.
        boundsBuilder = LatLngBounds.Builder()
    }

    fun add(latLng: LatLng) {
        entriesCounter++
        boundsBuilder.include(latLng)
    }

    // An empty LatLngBounds.Builder cannot build bounds, so null is returned instead.
    fun build(): LatLngBounds? {
        if (entriesCounter == 0) return null
        return boundsBuilder.build()
    }
}
