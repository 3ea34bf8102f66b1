/*
 * Runs a photo search through photoRepo against FlickrStandIn and checks both the photos returned
 * and the requests the app sent. Before each test, the app is pointed at the server through a
 * system property and signed out, then signed in anonymously.
 */
package right.apps.photo.map.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import right.apps.photo.map.AppTest
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.photos.PhotoRepoConfig
import standin.flickr.FlickrStandIn
import java.text.SimpleDateFormat

class PhotoRepoFlickrTest : AppTest() {

    /**
     * JUnit creates one instance per test method, so each test starts its own server, and
     * stopStandIn stops it afterwards.
     */
    private val flickr = FlickrStandIn().start()

    @Before
    fun pointTheAppAtTheStandIn() {
        System.setProperty("flickr.api.url", flickr.url)
        app.appComponent.firebaseAuth().signOut()
        app.appComponent.authManager().signInAnonymously().await()
    }

    @After
    fun stopStandIn() = flickr.stop()

    private fun search(lat: Double, lon: Double) = app.appComponent.photoRepo().getPhotosParallel(
            PhotoRepoConfig(lat, lon, 5000).apply { setMode(fooPx = false, flickr = true) }).first().await().single()

    @Test
    fun searchMarksFavouritesAndAppendsTheFavouritesOutsideIt() {
        val favorites = app.appComponent.favoritesRepo()
        // 9999 is unknown to Flickr: its getInfo fails and it is left out
        for (id in listOf("1001", "9999", "1005")) favorites.add(Photo(PhotoType.FLICKR, FlickrListPhoto(id = id))).await()

        val photos = search(52.52, 13.40)
        // Search results come first in the server's order. The favourite 1005, which the search
        // did not return, is appended last.
        assertEquals(listOf("1001", "1002", "1003", "1007", "1008", "1009", "1005"), photos.map { it.flickrData.id })
        assertEquals(listOf(true, false, false, false, false, false, true), photos.map { it.favorite })
        assertEquals("Boats at dusk", photos[0].flickrData.description._content)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2016-05-01 19:20"), photos[0].flickrData.taken_date)
        // the favourite outside the search area comes from getInfo
        with(photos[6].flickrData) {
            assertEquals(listOf("Bridge far away", "eve", "14@N01", "city"), listOf(title, ownername, owner, tags))
            assertEquals(48.8566, latitude, 1e-9)
        }
        assertTrue(flickr.requests.any { it["photo_id"] == "9999" })
        val query = flickr.requests.single { it["method"] == "flickr.photos.search" }
        assertEquals("mi", query["radius_units"])
        // The radius of 5000 is divided by 1000 and converted at 0.621371192 miles per unit, so
        // 5000 is sent as 3.10685596 with units mi.
        assertEquals(5000 * 0.621371192 / 1000, query["radius"]!!.toDouble(), 1e-9)
    }

    @Test
    fun photosAtZeroCoordinatesAreDropped() {
        // The search request is still sent, but no photo near 0,0 reaches the result.
        assertEquals(emptyList<Photo>(), search(0.001, 0.001))
        assertTrue(flickr.requests.any { it["method"] == "flickr.photos.search" && it["lat"] == "0.001" })
    }
}
