/*
 * Checks the searches the map sends and what it draws: photos around the location, the radius sent
 * in miles while the circle stays in metres, photos at 0,0 left off, and which point is searched
 * again after a recreate. Each test builds its own MapScreen, waits for the first search, then
 * acts on the map or the filter and reads the markers, circles and recorded requests.
 */
package right.apps.photo.map.ui.googlemaps

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.ui.filter.view.FilterFragment

/** Search nearby and the rules it rests on: radius from the preferences sent in miles, zero coordinates dropped. */
class MapSearchTest : AppTest() {

    private lateinit var screen: MapScreen

    @After
    fun close() = screen.close()

    /**
     * single() fails unless exactly one search was sent at that point.
     */
    private fun radiusSentAt(lat: Double, lon: Double) = screen.searchesAt(lat, lon).single()["radius"]!!.toDouble()

    @Test
    fun searchNearbyPutsThePhotosAroundTheLocationOnTheMap() {
        screen = MapScreen(app)
        val map = screen.map
        assertTrue(screen.waitFor { map.markers.size == 4 })

        assertEquals(setOf(LatLng(52.5163, 13.3777), LatLng(52.52, 13.405), LatLng(52.5208, 13.4094), LatLng(52.44, 13.24)), map.markers.map { it.position }.toSet())
        // 15 000 m is sent as 15 000 × 0.621371192 / 1000 = 9.32056788 miles.
        assertEquals(15_000 * 0.621371192 / 1000, radiusSentAt(52.52, 13.40), 1e-9)
        val circle = map.circles.single()
        assertEquals(LatLng(52.52, 13.40), circle.center)
        // The circle keeps the radius in metres.
        assertEquals(15_000.0, circle.radius, 0.0)
        // The camera ends on the centre of the photos' bounds.
        assertEquals(52.4804, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(13.3247, map.cameraPosition.target.longitude, 1e-6)
    }

    @Test
    fun aRadiusChosenInTheFilterRedrawsTheCircleAndSearchesAgainInMiles() {
        screen = MapScreen(app)
        val map = screen.map
        screen.waitFor { map.markers.size == 4 }

        screen.fragment.binding.fabFilter.performClick()
        screen.idle()
        val filter = screen.activity.supportFragmentManager.findFragmentById(R.id.fs_dialog) as FilterFragment
        // The presenter is given 5000 m directly; leaving with back applies it.
        filter.presenter.radiusSelected(5000)
        screen.activity.onBackPressed()

        // Three of the four Berlin photos remain; the one at 52.44/13.24 lies more than 5 km from
        // the centre.
        assertTrue(screen.waitFor { map.markers.size == 3 })
        assertEquals(5000.0, map.circles.single().radius, 0.0)
        // Both searches at the start point, in order: 15 000 m, then 5000 m, that is 9.32056788
        // and then 3.10685596 miles.
        assertEquals(listOf(15_000, 5000).map { it * 0.621371192 / 1000 }, screen.searchesAt(52.52, 13.40).map { it["radius"]!!.toDouble() })
    }

    @Test
    fun longPressSearchesThereAndLeavesOffPhotosAtZeroCoordinates() {
        screen = MapScreen(app)
        val map = screen.map
        screen.waitFor { map.markers.size == 4 }

        // The stand-in's photo at 0,0 lies within the radius of this point.
        map.performMapLongClick(LatLng(0.01, 0.01))
        // The search at the pressed point must leave no markers even though a photo lies within
        // the radius.
        assertTrue(screen.waitFor { screen.searchesAt(0.01, 0.01).isNotEmpty() && map.markers.isEmpty() })
        assertEquals(LatLng(0.01, 0.01), map.circles.single().center)
        // Waits and runs the looper again, so a marker added late would still fail the check.
        Thread.sleep(300)
        screen.idle()
        assertEquals(0, map.markers.size)
    }

    @Test
    fun withGpsOffTheCoordinatesRestoredAfterARecreateAreSearched() {
        screen = MapScreen(app)
        screen.waitFor { screen.map.markers.size == 4 }
        // GPS use is turned off and the device moved to Paris, so a search at Paris would show
        // that the fix was used.
        app.appComponent.appPrefs().useGps = false
        val paris = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(paris)

        screen.controller.recreate()
        assertTrue(screen.waitFor { screen.map.markers.size == 4 })
        assertEquals(LatLng(52.52, 13.40), screen.map.circles.single().center)
        // Every recorded request, before and after the recreate, has lat exactly "52.52".
        assertTrue(screen.flickr.requests.all { it["lat"] == "52.52" })
    }

    @Test
    fun aSouthWesternPlaceSearchedLastIsSearchedAgainAfterARecreate() {
        screen = MapScreen(app)
        screen.waitFor { screen.map.markers.size == 4 }
        // A point with both coordinates negative.
        screen.map.performMapLongClick(LatLng(-22.9, -43.2))
        screen.waitFor { screen.searchesAt(-22.9, -43.2).isNotEmpty() }
        app.appComponent.appPrefs().useGps = false

        screen.controller.recreate()
        // Two searches there: the long press and the one after the recreate with GPS off.
        assertTrue(screen.waitFor { screen.searchesAt(-22.9, -43.2).size == 2 })
        assertEquals(LatLng(-22.9, -43.2), screen.map.circles.single().center)
    }
}
