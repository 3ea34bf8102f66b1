/*
 * Checks what the application leaves in the preferences when it starts, and that running the
 * migration again changes nothing once the store is current.
 */
package right.apps.photo.map

import org.junit.Assert.assertEquals
import org.junit.Test
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter

class AppStartTest : AppTest() {

    @Test
    fun freshInstallIsMigratedWhenTheManifestApplicationStarts() {
        val prefs = app.appComponent.appPrefs()
        assertEquals(46, prefs.version)
        assertEquals(WhatsNewPresenter.MODE_ONBOARDING, prefs.whatsNewMode)
        // The radius is stored scaled by 1000 from AppConfig.DEFAULT_RADIUS, so a default of 5
        // would read as 5000.
        assertEquals(AppConfig.DEFAULT_RADIUS * 1000, prefs.radius)
        assert(Thread.getDefaultUncaughtExceptionHandler() === app.safeExceptionHandler)
    }

    @Test
    fun migrationLeavesAnUpToDateStoreAlone() {
        val prefs = app.appComponent.appPrefs()
        prefs.whatsNewMode = WhatsNewPresenter.MODE_NONE
        prefs.radius = 50
        // The two values set just above differ from the fresh-install ones, so any overwrite by
        // safeMigration would fail one of the asserts.
        app.migrationManager.safeMigration()
        assertEquals(WhatsNewPresenter.MODE_NONE, prefs.whatsNewMode)
        assertEquals(50, prefs.radius)
    }
}
