package right.apps.photo.map.ui.googlemaps

import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.LegacyPhoto
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.flickr.model.FlickrListPhoto

/** Favourites on the map: the only-favourites filter and a favourite change searching again. */
class MapFavoritesTest : AppTest() {

    private lateinit var screen: MapScreen
    /**
     * These are the four Berlin photos' positions. Markers are compared as a set, so order does
     * not matter.
     */
    private val berlin = setOf(LatLng(52.5163, 13.3777), LatLng(52.52, 13.405), LatLng(52.5208, 13.4094), LatLng(52.44, 13.24))
    private val paris = LatLng(48.8566, 2.3522)

    @After
    fun close() = screen.close()

    private fun markers() = screen.map.markers.map { it.position }.toSet()

    @Test
    fun onlyFavouritesSwitchedOnInTheFilterShowsJustTheFavouritePhotos() {
        // Old local favourites are moved into the user's Firebase list at the first sign-in.
        for (id in listOf("1002", "1005")) app.appComponent.oldLocalFavoritesRepo().add(LegacyPhoto(photoType = PhotoType.FLICKR, flickrData = FlickrListPhoto(id = id)))
        screen = MapScreen(app)
        // The search around Berlin plus the favourite far away, fetched by id.
        assertTrue(screen.waitFor { markers() == berlin + paris && screen.map.markers.size == 5 })
        assertEquals(5, screen.map.markers.size)
        // Photo 1005 is the Paris one. It lies outside the search, so it is fetched by id.
        assertTrue(screen.flickr.requests.any { it["method"] == "flickr.photos.getInfo" && it["photo_id"] == "1005" })

        screen.fragment.binding.fabFilter.performClick()
        screen.idle()
        val toggle = screen.activity.findViewById<SwitchCompat>(R.id.only_favorites_toggle)
        // The switch is enabled only once the favourites have loaded.
        assertTrue(screen.waitFor { toggle.isEnabled })
        toggle.performClick()
        // Back applies the filter.
        screen.activity.onBackPressed()

        // Only 1002 (Berlin) and 1005 (Paris) are left.
        assertTrue(screen.waitFor { markers() == setOf(LatLng(52.52, 13.405), paris) })
        assertTrue(app.appComponent.appPrefs().onlyFavorites)
    }

    @Test
    fun aFavouriteAddedOrRemovedMakesTheMapSearchAgain() {
        screen = MapScreen(app)
        assertTrue(screen.waitFor { markers() == berlin })
        val favorites = app.appComponent.favoritesRepo()
        val photo = Photo(PhotoType.FLICKR, FlickrListPhoto(id = "1005"))

        // subscribe() is what runs the add.
        favorites.add(photo).subscribe()
        assertTrue(screen.waitFor { markers() == berlin + paris })

        // Removed while another screen (a gallery) covers the map: the search runs again on resume.
        screen.controller.pause().stop()
        favorites.remove(photo).subscribe()
        screen.controller.start().resume()
        assertTrue(screen.waitFor { markers() == berlin })
    }
}
