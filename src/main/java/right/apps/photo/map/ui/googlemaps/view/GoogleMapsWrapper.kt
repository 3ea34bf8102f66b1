/*
 * Owns the MapView's lifecycle and fans the ready GoogleMap out to registered callbacks. setViews
 * must run before onCreate, which forwards the saved state and requests the map asynchronously.
 * Pause, resume and destroy pass straight through. Readiness needs two signals in either order:
 * the map callback and a global layout pass.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import javax.inject.Inject
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate

@ActivityScope
class GoogleMapsWrapper @Inject constructor() : MainLifecycleDelegate, OnMapReadyCallback {


    private lateinit var map: MapView
    private lateinit var googleMap: GoogleMap
    /**
     * Each call replaces the whole array rather than appending, and callbacks set after
     * notification has happened are not called.
     */
    private var mapReadyDelegates: Array<out OnMapReadyCallback> = emptyArray()

    private var isLayoutReady = false
    private var isMapReady = false

    private var readyNotified = false

    fun setMapReadyDelegates(vararg mainDelegates: OnMapReadyCallback) {
        this.mapReadyDelegates = mainDelegates
    }

    fun setViews(map: MapView) {
        this.map = map
        // A new map view (the fragment replaced after a restore) is ready only once it is laid out.
        isMapReady = false
        isLayoutReady = false
        readyNotified = false

        map.viewTreeObserver?.addOnGlobalLayoutListener {
            isLayoutReady = true
            notifyReallyReady()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure in the map's own onCreate is printed and ignored so that getMapAsync still
        // runs.
        try {
            map.onCreate(savedInstanceState)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        map.getMapAsync(this)
    }

    override fun onMapReady(aGoogleMap: GoogleMap?) {
        aGoogleMap?.also {
            isMapReady = true
            googleMap = it
            notifyReallyReady()
        }

    }

    // Delegates are notified once, only after both the map and its layout are ready
    private fun notifyReallyReady() {
        if (isMapReady && isLayoutReady && !readyNotified) {
            readyNotified = true
            mapReadyDelegates.forEach { it.onMapReady(googleMap) }
        }
    }

    override fun onPause() = map.onPause()

    override fun onResume() = map.onResume()

    override fun onDestroy() = map.onDestroy()

}
