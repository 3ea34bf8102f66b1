/*
 * Launches MainActivity once in the full app and produces a picture instead of assertions. The
 * order matters: the Flickr server, its URL property, the location permission and a GPS fix are
 * all in place before the activity is built.
 */
package right.apps.photo.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import right.apps.photo.map.ui.main.view.MainActivity
import standin.flickr.FlickrStandIn
import java.io.File

/**
 * The start command (see README): the app under Robolectric with the Flickr stand-in, MainActivity
 * launched and its window saved as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val flickr = FlickrStandIn().start()
        // Setting the property before the activity is built means the app's first Flickr request
        // already goes to this server's URL.
        System.setProperty("flickr.api.url", flickr.url)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of idling with 100 ms sleeps give background loading about two seconds to
        // post its results to the main thread before drawing.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root = activity.window.decorView
        // The decor view is measured and laid out by hand at exactly 480 by 800, so it fills the
        // bitmap created below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Flickr stand-in requests: ${flickr.requests.size}")
        println("Screenshot of MainActivity: $file")
        flickr.stop()
    }
}
