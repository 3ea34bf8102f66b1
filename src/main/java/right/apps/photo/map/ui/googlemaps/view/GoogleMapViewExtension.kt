/*
 * Adapts a GoogleMap to the screen's map contract. It receives the map through onMapReady, hands
 * it with the icon views to the marker manager, and forwards marker clicks, long presses and
 * readiness to eventsDelegate. setViews must run before onMapReady, because setup reads both
 * lateinit views. Until a non-null map arrives, navigation and clear calls do nothing and a
 * screenshot request fails.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.ui.IconGenerator
import javax.inject.Inject
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.map.MapUtils
import right.apps.photo.map.ui.common.map.MarkerManager
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import rx.Observable

@ActivityScope
class GoogleMapViewExtension @Inject constructor(
    private val mapUtils: MapUtils,
    private val markerManager: MarkerManager
) : EventsDelegatingViewExtension<GoogleMapViewExtensionDelegate>,
    GoogleMapViewExtensionContract, OnMapReadyCallback {


    override var eventsDelegate: GoogleMapViewExtensionDelegate? = null
    private lateinit var iconGenerator: IconGenerator
    private lateinit var iconImageView: ImageView
    private var googleMap: GoogleMap? = null


    private val zoomBasic = 12f

    /**
     * Fixed zoom used by navigateAccurately, whatever the camera's current zoom is.
     */
    private val zoomAccurate = 16f

    fun setViews(iconGenerator: IconGenerator, iconImageView: ImageView) {
        this.iconImageView = iconImageView
        this.iconGenerator = iconGenerator
    }

    override fun clear() {
        googleMap?.also {
            markerManager.clear()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        googleMap?.also {

            markerManager.setup(it, iconGenerator, iconImageView)
            markerManager.setOnElementClicked {
                eventsDelegate?.onMarkerElementClicked(it)
            }

            // A long press asks the delegate to refresh around the pressed latitude and longitude.
            it.setOnMapLongClickListener { coordinates ->
                eventsDelegate?.refreshWithCoordinates(coordinates.latitude, coordinates.longitude)
            }

            // The delegate hears about readiness only after markers and listeners are wired, so it
            // can add markers straight away.
            eventsDelegate?.onMapReady()
        }
    }

    override fun navigateToBounds(bounds: LatLngBounds) {
        googleMap?.also { it.animateCamera(mapUtils.makeGMapsCameraUpdate(bounds)) }
    }

    override fun navigateTo(lat: Double, lon: Double) {
        googleMap?.let {
            // Reuses the current zoom so only the centre moves; for example, at zoom 14 the camera
            // pans to the new point and stays at 14.
            val zoom = it.cameraPosition.zoom
            it.animateCamera(mapUtils.makeGMapsCameraUpdate(lat, lon, zoom))
        }
    }

    override fun navigateAccurately(latitude: Double, longitude: Double, radius: Int) {
        googleMap?.also {

            it.animateCamera(mapUtils.makeGMapsCameraUpdate(latitude, longitude, zoomAccurate))

        }
    }


    override fun refreshMap() {
        markerManager.refresh()

    }

    override fun addPhotoMarker(photo: Photo) {
        markerManager.addPhotoMarker(photo)
    }


    override fun getMapScreenshot(): Observable<Bitmap> {
        return Observable.create { subscriber ->
            googleMap?.snapshot {
                subscriber.onNext(it)
                subscriber.onCompleted()
            } ?: subscriber.onError(Exception("map not ready"))


        }
    }

}
