/*
 * Sets up and tears down the map screen under Robolectric: a FlickrStandIn serving a trimmed photo
 * file, the location permission and a simulated fix, then MainActivity driven through setup(). The
 * activity, fragment and map getters read the controller again on every access, so after
 * recreate() they return the new instances. waitFor() and idle() run the main looper, and
 * searchesAt() reads the requests the FlickrStandIn recorded.
 */
package right.apps.photo.map.ui.googlemaps

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import right.apps.photo.map.BaseContext
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment
import right.apps.photo.map.ui.main.view.MainActivity
import standin.flickr.FlickrStandIn

/** The stand-in's photos 1001-1006: four around Berlin, none close enough to cluster, one in Paris, one at 0,0. */
private fun mapPhotos() = File("target/map-photos.json").apply {
    // Keeps the entries whose id string sorts at or below "1006", comparing character by
    // character, and writes them to target/map-photos.json for FlickrStandIn.
    writeText(JsonParser.parseString(File("stubs/standin/flickr/photos.json").readText()).asJsonArray
            .filter { it.asJsonObject["id"].asString <= "1006" }.let { Gson().toJson(it) })
}

/** MainActivity started with the Flickr stand-in, location granted and known at 52.52/13.40 (Berlin). */
class MapScreen(app: BaseContext) {
    val flickr = FlickrStandIn(mapPhotos()).start()
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /**
     * Takes the last GoogleMapsFragment in the manager, which after a recreate is the new one.
     */
    val fragment: GoogleMapsFragment get() = activity.supportFragmentManager.fragments.filterIsInstance<GoogleMapsFragment>().last()
    val map: GoogleMap get() {
        var map: GoogleMap? = null
        // The callback runs on the main looper, so idle() must run before map is read; if the
        // callback has not run, map!! throws.
        fragment.binding.map.getMapAsync { map = it }
        idle()
        return map!!
    }

    init {
        // All of this happens before setup(), which creates, starts and resumes the activity, so
        // its first search sees the URL, the permission and the location.
        System.setProperty("flickr.api.url", flickr.url)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, giving background threads time, until the condition holds (at most 10 s). */
    fun waitFor(condition: () -> Boolean): Boolean {
        // The final idle() and re-check mean a condition met on the last pass still counts; on
        // timeout it returns false rather than throwing, so callers assert the result.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(50)
        }
        idle()
        return condition()
    }

    /**
     * Holds the request list's monitor while filtering. Coordinates are compared as parsed
     * doubles, so 52.5 matches "52.50"; a search request without lat or lon throws.
     */
    fun searchesAt(lat: Double, lon: Double) = synchronized(flickr.requests) {
        flickr.requests.filter { it["method"] == "flickr.photos.search" && it["lat"]!!.toDouble() == lat && it["lon"]!!.toDouble() == lon }
    }

    fun close() {
        // The activity is paused, stopped and destroyed before the FlickrStandIn is stopped.
        controller.pause().stop().destroy()
        flickr.stop()
    }
}
