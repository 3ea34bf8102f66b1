/*
 * Drives the map screen through MapScreen and checks what its controls lead to: the my-location
 * button, the terrain toggle, the options menu, the ad banner and the messages shown in the
 * window. Every test first calls started(), which builds the screen and waits for the four Berlin
 * markers, so the screen field is set before the @After close runs. Outcomes are read from the
 * GoogleMap's markers, circles and camera, from the search requests the FlickrStandIn recorded,
 * and from the intents Robolectric's activity shadow recorded.
 */
package right.apps.photo.map.ui.googlemaps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.google.android.gms.ads.AdView
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import right.apps.photo.map.AppTest
import right.apps.photo.map.descendants
import right.apps.photo.map.R
import right.apps.photo.map.data.WebServicesConfig
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider
import right.apps.photo.map.ui.common.screenshots.BitmapSaver
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter
import right.apps.photo.map.ui.settings.view.SettingsActivity

/** The map screen's my-location button, terrain toggle, menu, ad and messages. */
class MapActionsTest : AppTest() {

    private lateinit var screen: MapScreen

    @After
    fun close() = screen.close()

    /**
     * Builds a fresh screen and fails the test unless the four photos around the starting location
     * are on the map within waitFor's time.
     */
    private fun started(): GoogleMap {
        screen = MapScreen(app)
        val map = screen.map
        assertTrue(screen.waitFor { map.markers.size == 4 })
        return map
    }

    /** The texts the window shows (snackbars, the top bar). */
    private fun shownTexts(): List<String> = screen.activity.window.decorView.descendants()
            .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun myLocationButtonSearchesWhereTheDeviceIsNowOrSaysWhyItCannot() {
        val map = started()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Moves the device to 52.50/13.35, away from the 52.52/13.40 that MapScreen set, so a
        // search at this point can only come from the button.
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.50; longitude = 13.35; time = System.currentTimeMillis() })

        assertTrue(map.performMyLocationButtonClick())
        // The click must both send a search at the new point and centre the single radius circle
        // on it.
        assertTrue(screen.waitFor { screen.searchesAt(52.50, 13.35).isNotEmpty() && map.circles.single().center == LatLng(52.50, 13.35) })

        // With location switched off, the button opens a dialog instead of searching.
        locationManager.setLocationEnabled(false)
        map.performMyLocationButtonClick()
        screen.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.no_location_dialog_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // With GPS use off in the preferences, the button only shows a message; the count of
        // searches at 52.50/13.35 staying at 1 shows that no new search was sent.
        app.appComponent.appPrefs().useGps = false
        map.performMyLocationButtonClick()
        screen.idle()
        assertTrue(shownTexts().contains(app.getString(R.string.location_disabled_message)))
        assertEquals(1, screen.searchesAt(52.50, 13.35).size)

        // Without the permission the re-created screen asks for it; a refusal says so and turns GPS use off.
        app.appComponent.appPrefs().useGps = true
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission denied, the recreated activity starts the permission request, which
        // the shadow records as an activity started for result.
        screen.controller.recreate()
        screen.idle()
        val request = shadowOf(screen.activity).nextStartedActivityForResult.intent
        // The reply carries the names and results extras in the form the framework's permission
        // request returns, here a single denial.
        shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        screen.idle()
        assertTrue(shownTexts().contains(app.getString(R.string.location_permission_missing_message)))
        // A refusal writes useGps = false to the preferences.
        assertFalse(app.appComponent.appPrefs().useGps)
    }

    @Test
    fun terrainToggleCyclesNormalHybridTerrainAndOnlyTerrainHasTheOutdoorsTiles() {
        val map = started()
        val toggle = screen.fragment.binding.terrainToggle
        // Records the map type and tile overlay count before any click and after each of four
        // clicks, giving five states.
        val states = listOf(map.mapType to map.tileOverlays.size) + (1..4).map {
            toggle.performClick()
            map.mapType to map.tileOverlays.size
        }
        // The cycle has length three, so the fourth and fifth clicks repeat the first two states.
        assertEquals(listOf(GoogleMap.MAP_TYPE_NORMAL to 0, GoogleMap.MAP_TYPE_HYBRID to 0, GoogleMap.MAP_TYPE_TERRAIN to 1,
                GoogleMap.MAP_TYPE_NORMAL to 0, GoogleMap.MAP_TYPE_HYBRID to 0), states)
        // The sixth click lands on terrain again, whose one overlay must come from
        // OutdoorsTilesProvider.
        toggle.performClick()
        assertTrue(map.tileOverlays.single().tileProvider is OutdoorsTilesProvider)
    }

    /**
     * Native graphics give the window capture and the map snapshot real pixels, which the pixel
     * comparison at the end relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun menuSearchesAFoundPlaceOpensSettingsAndFeedbackAndSharesTheMapPicture() {
        app.appComponent.appPrefs().whatsNewMode = WhatsNewPresenter.MODE_NONE // no tour over the map
        val map = started()
        val activity = shadowOf(screen.activity)

        activity.clickMenuItem(R.id.action_search)
        // Search opens the place autocomplete for result; the reply below carries only a latitude
        // and a longitude.
        val autocomplete = activity.nextStartedActivityForResult.intent
        assertEquals(PlaceAutocomplete.ACTION_AUTOCOMPLETE, autocomplete.action)
        activity.receiveResult(autocomplete, Activity.RESULT_OK, Intent()
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LATITUDE, 48.85).putExtra(PlaceAutocomplete.EXTRA_PLACE_LONGITUDE, 2.35))
        // The search at the chosen place must produce exactly one marker, the photo near Paris.
        assertTrue(screen.waitFor { screen.searchesAt(48.85, 2.35).isNotEmpty() && map.markers.size == 1 })
        assertEquals(LatLng(48.85, 2.35), map.circles.single().center)

        activity.clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, activity.nextStartedActivity.component!!.className)
        activity.clickMenuItem(R.id.action_feedback)
        // Feedback opens a view of WebServicesConfig.USERECHO_URL.
        assertEquals(Uri.parse(WebServicesConfig.USERECHO_URL), activity.nextStartedActivity.data)

        activity.clickMenuItem(R.id.action_share)
        // The chooser is not started at once, so it is awaited before it is read.
        assertTrue(screen.waitFor { activity.peekNextStartedActivity() != null })
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.default_share_message), send.getStringExtra(Intent.EXTRA_TEXT))
        // The stream is the cache-file Uri that BitmapSaver gives for SHARE_IMAGE_FILENAME, the
        // same file that is read back next.
        assertEquals(app.appComponent.bitmapSaver().uriForCacheFile(BitmapSaver.SHARE_IMAGE_FILENAME), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val saved = File(app.cacheDir, BitmapSaver.SHARE_IMAGE_FILENAME).inputStream().use { BitmapFactory.decodeStream(it) }
        val window = screen.activity.window.decorView
        // The saved picture has the size of the whole window, not of the map view alone.
        assertEquals(window.width to window.height, saved.width to saved.height)
        // The map's area is clear in the window capture, so the map's snapshot shows there.
        var snapshot: Bitmap? = null
        map.snapshot { snapshot = it }
        screen.idle()
        val mapView = screen.fragment.binding.map
        val mapAt = IntArray(2).also { mapView.getLocationInWindow(it) }
        // Compares one pixel, five pixels in from the map's left edge at half its height; in the
        // saved picture that point is shifted by the map view's position in the window.
        assertEquals(snapshot!!.getPixel(5, mapView.height / 2), saved.getPixel(mapAt[0] + 5, mapAt[1] + mapView.height / 2))
    }

    @Test
    fun theAdShowsUnlessPaidOffAndTheSlowNetworkBarAndSnackbarsShowTheirStrings() {
        val map = started()
        val ad = screen.fragment.binding.adView
        // The ad container gets exactly one child, an AdView with the bottom banner unit id.
        assertTrue(screen.waitFor { ad.childCount == 1 })
        assertEquals(app.getString(R.string.admob_banner_bottom), (ad.getChildAt(0) as AdView).adUnitId)
        assertTrue(shownTexts().contains(app.getString(R.string.photohound_promo)))

        // A search held back past six seconds (as during a sign-in) shows the slow-network bar until its photos come.
        val locker = app.appComponent.networkLocker()
        // While the locker is held, the long-press search below is kept back until release().
        locker.lock()
        map.performMapLongClick(LatLng(48.85, 2.35))
        assertTrue(screen.waitFor { shownTexts().contains(app.getString(R.string.info_error_connection_slow)) })
        locker.release()
        assertTrue(screen.waitFor { map.markers.size == 1 })
        // Once the photo arrives, the slow-network text is gone again.
        assertFalse(shownTexts().contains(app.getString(R.string.info_error_connection_slow)))

        // Marking no_ads as bought and then recreating the activity must leave the ad container
        // empty.
        ReactiveBilling.getInstance(app).markPurchased(DonationPresenter.no_ads)
        screen.controller.recreate()
        // Lets the recreated screen load before the container is checked.
        screen.waitFor { screen.map.markers.size == 1 }
        assertEquals(0, screen.fragment.binding.adView.childCount)
    }
}
