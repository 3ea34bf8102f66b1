/*
 * Opens settings from MainActivity's action_settings menu item by taking the intent that click
 * started, checking that it names SettingsActivity and building that activity from it. Both tests
 * turn GPS on and refuse the location permission, answering the RxPermissions fragment directly.
 * They differ only in what shouldShowRequestPermissionRationale returns afterwards: true leaves no
 * message on screen, while false shows one whose button leads to the app's page in system
 * settings. FlickrStandIn runs for each test at flickr.api.url.
 */
package right.apps.photo.map.ui.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.preference.SwitchPreferenceCompat
import com.tbruyelle.rxpermissions.RxPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import right.apps.photo.map.AppTest
import right.apps.photo.map.idle
import right.apps.photo.map.descendants
import right.apps.photo.map.R
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.ui.settings.view.SettingsActivity
import right.apps.photo.map.ui.settings.view.SettingsFragment
import standin.flickr.FlickrStandIn

/** The settings screen opened from the map's menu: its switches and the location permission it asks for. */
class SettingsScreenTest : AppTest() {

    private lateinit var flickr: FlickrStandIn

    @Before
    fun startFlickr() {
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
    }

    @After
    fun stopFlickr() = flickr.stop()


    private fun openSettings(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // clickMenuItem hands the activity a menu item with that id, as a tap on it would.
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun SettingsActivity.fragment() = supportFragmentManager.findFragmentById(R.id.settings_content) as SettingsFragment
    /**
     * The key comes from the string resource; the cast throws if that preference is not a
     * SwitchPreferenceCompat.
     */
    private fun SettingsActivity.switch(key: Int) = fragment().findPreference(getString(key)) as SwitchPreferenceCompat

    /** Turns the GPS switch on with its list row and refuses the permission it asks for. */
    private fun SettingsActivity.turnGpsOnAndRefuse() {
        // Row 0 of the preference list is taken to be the GPS switch; !! fails if that row has no
        // view holder yet.
        fragment().listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(this).nextStartedActivityForResult.intent.action)
        // The RxPermissions fragment is looked up in the platform fragmentManager, not
        // supportFragmentManager, and the denial is passed to it directly in place of a system
        // reply.
        val asker = fragmentManager.findFragmentByTag("RxPermissions") as RxPermissions.PermissionsFragment
        asker.onRequestPermissionsResult(42, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
    }

    private fun View.findText(text: String): TextView? =
            descendants().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    @Test
    fun gpsSwitchTurnedOnAndRefusedGoesBackOff() {
        val prefs = app.appComponent.appPrefs()
        // GPS starts off and logging starts on, so the two switches show that the screen reads
        // each stored value.
        prefs.useGps = false
        prefs.logging = true
        // The permission is denied up front, so turning GPS on has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val settings = openSettings()
        assertFalse(settings.switch(R.string.preference_gps_key).isChecked)
        assertTrue(settings.switch(R.string.preference_logging_key).isChecked)
        // Rationale true after a refusal: the screen shows no message and only turns the switch
        // back off.
        shadowOf(settings.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)

        settings.turnGpsOnAndRefuse()

        assertFalse(settings.switch(R.string.preference_gps_key).isChecked)
        assertFalse(prefs.useGps)
        assertNull(settings.window.decorView.findText(settings.getString(R.string.location_permission_missing_message)))
    }

    @Test
    fun refusedForGoodTheScreenOffersTheAppSystemSettings() {
        val prefs = app.appComponent.appPrefs()
        prefs.useGps = false
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val settings = openSettings()
        // Rationale false after a refusal: the screen shows the missing-permission message with a
        // permissions button.
        shadowOf(settings.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)

        settings.turnGpsOnAndRefuse()

        assertFalse(settings.switch(R.string.preference_gps_key).isChecked)
        assertFalse(prefs.useGps)
        val root = settings.window.decorView
        assertTrue(root.findText(settings.getString(R.string.location_permission_missing_message))!!.isShown)
        root.findText(settings.getString(R.string.permissions))!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The intent opens the app's details page, addressed by a package: URI carrying this
        // package name.
        assertEquals("package:${settings.packageName}", intent.dataString)
    }
}
