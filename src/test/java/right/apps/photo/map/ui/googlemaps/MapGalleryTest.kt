/*
 * Checks that tapping a marker or a cluster opens ListGalleryActivity with the right photos, and
 * that the photo a gallery returns moves the camera. openedGallery() takes the next
 * started-for-result intent from the activity shadow, so each call reads a newer request.
 */
package right.apps.photo.map.ui.googlemaps

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.parceler.Parcels
import org.robolectric.Shadows.shadowOf
import right.apps.photo.map.AppTest
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity

/** Marker and cluster taps open the list gallery; its result moves the camera. */
class MapGalleryTest : AppTest() {

    private lateinit var screen: MapScreen

    @After
    fun close() = screen.close()

    /**
     * Consumes the recorded intent, asserts that it targets ListGalleryActivity and unwraps the
     * Parceler-wrapped photo list from PHOTO_EXTRA.
     */
    private fun openedGallery(): Pair<Intent, List<Photo>> {
        val intent = shadowOf(screen.activity).nextStartedActivityForResult.intent
        assertEquals(ListGalleryActivity::class.java.name, intent.component!!.className)
        return intent to Parcels.unwrap<List<Photo>>(intent.getParcelableExtra<android.os.Parcelable>(ListGalleryActivity.PHOTO_EXTRA))
    }

    @Test
    fun aMarkerTapOpensItsPhotoAndAClusterAtMostThirty() {
        screen = MapScreen(app)
        val map = screen.map
        assertTrue(screen.waitFor { map.markers.size == 4 })

        // The marker at 52.52/13.405 holds a single photo, id 1002.
        map.performMarkerClick(map.markers.first { it.position == LatLng(52.52, 13.405) })
        assertEquals(listOf("1002"), openedGallery().second.map { it.flickrData.id })

        // Calling the presenter directly with 40 photos shows the cap: ids 0 to 29 are passed on
        // and 30 to 39 are dropped.
        screen.fragment.presenter.onMarkerElementClicked(List(40) { Photo(PhotoType.FLICKR, FlickrListPhoto(id = "$it")) })
        assertEquals((0 until 30).map { "$it" }, openedGallery().second.map { it.flickrData.id })
    }

    @Test
    fun aGalleryResultMovesTheCameraToThePhotoKeepingOrSettingTheZoom() {
        screen = MapScreen(app)
        val map = screen.map
        assertTrue(screen.waitFor { map.markers.size == 4 })
        map.performMarkerClick(map.markers.first { it.position == LatLng(52.5163, 13.3777) })
        val (request, photos) = openedGallery()
        // The zoom before the result, kept to check that it stays unchanged.
        val zoom = map.cameraPosition.zoom

        // A result with only a photo centres the camera on that photo and leaves the zoom alone.
        shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PageGalleryActivity.PHOTO_EXTRA, Parcels.wrap(photos[0])))
        screen.idle()
        assertEquals(LatLng(52.5163, 13.3777), map.cameraPosition.target)
        assertEquals(zoom, map.cameraPosition.zoom, 0f)

        map.performMarkerClick(map.markers.first { it.position == LatLng(52.5163, 13.3777) })
        // The same result with ZOOM_ACCURATE_EXTRA true also sets the zoom to 16.
        shadowOf(screen.activity).receiveResult(openedGallery().first, Activity.RESULT_OK, Intent()
                .putExtra(PageGalleryActivity.PHOTO_EXTRA, Parcels.wrap(photos[0])).putExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, true))
        screen.idle()
        assertEquals(16f, map.cameraPosition.zoom, 0f)
    }
}
