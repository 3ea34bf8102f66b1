/*
 * Declares the map operations a screen can request: camera moves, clearing, adding and refreshing
 * markers, and a screenshot delivered as an Observable.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLngBounds
import right.apps.photo.map.data.common.model.Photo
import rx.Observable

interface GoogleMapViewExtensionContract {
    fun navigateToBounds(bounds: LatLngBounds)

    fun clear()

    fun navigateTo(lat: Double, lon: Double)

    fun navigateAccurately(latitude: Double, longitude: Double, radius: Int)

    fun refreshMap()

    fun addPhotoMarker(photo: Photo)


    fun getMapScreenshot(): Observable<Bitmap>
}
