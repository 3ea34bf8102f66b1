/*
 * Writes each property through the app's AppSharedPreferences, then reads them through a second
 * AppSharedPreferences built over the default SharedPreferences. That shows the values persist
 * there rather than only in the first object.
 */
package right.apps.photo.map.data

import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import right.apps.photo.map.AppConfig
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.data.common.AppSharedPreferences

class AppSharedPreferencesTest : AppTest() {

    @Test
    fun unsetValuesReadDefaultsAndSetOnesAreStoredInTheDefaultPreferences() {
        val prefs = app.appComponent.appPrefs()
        // A fresh store reads false for the three flags, the configured GPS default, and 0 runs.
        assertEquals(listOf(false, false, AppConfig.DEFAULT_USE_GPS, false, 0),
                listOf(prefs.onlyFavorites, prefs.appHasCrashed, prefs.useGps, prefs.logging, prefs.runCounter))

        prefs.onlyFavorites = true
        prefs.appHasCrashed = true
        prefs.useGps = !AppConfig.DEFAULT_USE_GPS
        prefs.logging = true
        // Two increments from 0 make runCounter 2 in the check below. Version 47 is one above the
        // 46 that startup migration writes.
        prefs.runCounter++
        prefs.runCounter++
        prefs.version = 47

        val shared = PreferenceManager.getDefaultSharedPreferences(app)
        val stored = AppSharedPreferences(shared, app.resources)
        assertEquals(listOf(true, true, !AppConfig.DEFAULT_USE_GPS, true, 2, 47),
                listOf(stored.onlyFavorites, stored.appHasCrashed, stored.useGps, stored.logging, stored.runCounter, stored.version))
        // the settings screen writes the same keys
        assertEquals(!AppConfig.DEFAULT_USE_GPS, shared.getBoolean(app.getString(R.string.preference_gps_key), AppConfig.DEFAULT_USE_GPS))
    }
}
