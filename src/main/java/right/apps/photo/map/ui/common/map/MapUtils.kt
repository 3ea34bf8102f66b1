/*
 * Builds map objects from coordinates and photos for two map libraries: camera updates, marker
 * options and a radius circle for Google Maps, and marker options and camera updates for the
 * Mapbox SDK. Each method is a stateless factory that only reads the injected context, for icon
 * creation and color lookup, so the methods may be called in any order.
 */
package right.apps.photo.map.ui.common.map

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.camera.CameraPosition
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.data.foopx.model.FooPxPhoto

@Singleton
class MapUtils @Inject constructor(private val baseContext: BaseContext) {

    fun makeIconGenerator(): IconGenerator = IconGenerator(baseContext)

    /**
     * Centres the camera on the given point at the given zoom level.
     */
    fun makeGMapsCameraUpdate(lat: Double, lon: Double, zoom: Float): CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), zoom)

    /**
     * Fits the camera to the bounds with zero padding, so the outermost points lie right at the
     * map edge.
     */
    fun makeGMapsCameraUpdate(bounds: LatLngBounds): CameraUpdate =
            CameraUpdateFactory.newLatLngBounds(bounds, 0)

    /**
     * The marker takes the bitmap as its icon, the photo name as its title, and the photo's
     * latitude and longitude as its position.
     */
    fun buildGMapsMarkerOptions(icon: Bitmap, photo: FooPxPhoto): MarkerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(icon))
            .title(photo.name)
            .position(LatLng(photo.latitude, photo.longitude))

    /**
     * Mapbox counterpart of the Google marker builder. Here IconFactory needs the context to wrap
     * the bitmap.
     */
    fun buildOSMMarkerOptions(iconBitmap: Bitmap, photo: FooPxPhoto)
            : com.mapbox.mapboxsdk.annotations.MarkerOptions = com.mapbox.mapboxsdk.annotations.MarkerOptions()
            .icon(IconFactory.getInstance(baseContext).fromBitmap(iconBitmap))
            .title(photo.name)
            .position(com.mapbox.mapboxsdk.geometry.LatLng(photo.latitude, photo.longitude))

    /**
     * Zoom is a Double here, unlike the Float of the Google variant, to match the Mapbox camera
     * API.
     */
    fun makeOSMCameraUpdate(lat: Double, lon: Double, zoom: Double): com.mapbox.mapboxsdk.camera.CameraUpdate =
            com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                            .target(com.mapbox.mapboxsdk.geometry.LatLng(lat, lon))
                            .zoom(zoom)
                            .build())

    /**
     * A stroke width of 0 leaves the circle without a visible outline, so only the fill color from
     * resources shows. The radius is given in meters.
     */
    fun buildGMapsRadiusMarker(lat: Double, lon: Double, radiusInMeters: Double): CircleOptions {
        baseContext.resources.apply {
            return CircleOptions()
                    .center(LatLng(lat, lon))
                    .radius(radiusInMeters)
                    .strokeWidth(0f)
                    .strokeColor(ContextCompat.getColor(baseContext, R.color.radius_stoke_color))
                    .fillColor(ContextCompat.getColor(baseContext, R.color.radius_fill_color))

        }
    }
}
