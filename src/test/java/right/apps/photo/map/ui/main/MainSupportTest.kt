/*
 * Drives MainActivity's support features: the ShowcaseView onboarding tour, the choice of tour by
 * the stored whatsNewMode, the crash report offered at the next start and mailed with a log, and
 * the no-connection message driven by connectivity broadcasts. Before each test FlickrStandIn is
 * started and its url put in the flickr.api.url system property; it is stopped after the test. The
 * tests move the main looper themselves through idleUntil, and startMain leaves one such step
 * behind each launch.
 */
package right.apps.photo.map.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.ViewTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import right.apps.photo.map.AppTest
import right.apps.photo.map.descendants
import right.apps.photo.map.R
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter
import right.apps.photo.map.ui.main.view.MainActivity
import standin.flickr.FlickrStandIn
import java.io.File
import java.time.Duration

class MainSupportTest : AppTest() {

    private lateinit var flickr: FlickrStandIn

    @Before
    fun startFlickr() {
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
    }

    @After
    fun stopFlickr() = flickr.stop()

    /**
     * Each pass lets 200 ms of main-looper time run and then tests the condition, so { true }
     * means exactly one 200 ms step. The condition is tried before the ten-second wall-clock
     * check, and the 50 ms sleep leaves other threads time to post their results.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { idleUntil { true } }

    /**
     * singleOrNull gives null both when there is no ShowcaseView and when there is more than one.
     */
    private fun showcase(main: MainActivity) = main.window.decorView.descendants().filterIsInstance<ShowcaseView>().singleOrNull()

    private fun title(showcase: ShowcaseView): String {
        // textDrawer and titleString are private fields of ShowcaseView and of its text drawer; if
        // either name differs, getDeclaredField throws NoSuchFieldException.
        val drawer = ShowcaseView::class.java.getDeclaredField("textDrawer").apply { isAccessible = true }.get(showcase)
        return drawer.javaClass.getDeclaredField("titleString").apply { isAccessible = true }.get(drawer).toString()
    }

    private fun shows(main: MainActivity, text: Int) =
            main.window.decorView.descendants().any { it is TextView && it.isShown && it.text.toString() == main.getString(text) }

    @Test
    fun finishedTourStoresNoneAndTheMapShowsItsHint() {
        val main = startMain()
        // !! fails the test at once if the preferences this test starts from lead to no tour.
        val showcase = showcase(main)!!
        assertEquals(main.getString(R.string.whatsnew_onboarding_step0_title), title(showcase))
        // Tour order: the search action, the filter button, the terrain toggle, then the toolbar's
        // single navigation ImageButton; target i goes with the step i+1 title.
        val targets = listOf(main.findViewById<View>(R.id.action_search), main.findViewById(R.id.fab_filter),
                main.findViewById(R.id.terrain_toggle), main.findViewById<View>(R.id.toolbar).descendants().filterIsInstance<ImageButton>().single())
        val next = showcase.descendants().filterIsInstance<Button>().single()
        targets.forEachIndexed { i, target ->
            next.performClick()
            idleUntil { true }
            assertEquals(main.getString(listOf(R.string.whatsnew_onboarding_step1_title, R.string.whatsnew_onboarding_step2_title,
                    R.string.whatsnew_onboarding_step3_title, R.string.whatsnew_onboarding_step4_title)[i]), title(showcase))
            // ViewTarget.point is the target's centre on screen, so each step must place the
            // showcase on its own view.
            assertEquals(ViewTarget(target).point, Point(showcase.showcaseX, showcase.showcaseY))
        }
        // The fifth click ends the tour; the mode is read before any idling, so the click itself
        // must store MODE_NONE.
        next.performClick()
        assertEquals(WhatsNewPresenter.MODE_NONE, app.appComponent.appPrefs().whatsNewMode)
        idleUntil { shows(main, R.string.long_press_hint) }
    }

    @Test
    fun theStoredModeChoosesTheTour() {
        val prefs = app.appComponent.appPrefs()
        mapOf(WhatsNewPresenter.MODE_PRERELEASE to R.string.whatsnew_prerelease_step0_title,
                WhatsNewPresenter.MODE_UPDATE_40 to R.string.whatsnew_update40_step0_title,
                WhatsNewPresenter.MODE_UPDATE_42 to R.string.whatsnew_update42_step0_title).forEach { (mode, title) ->
            prefs.whatsNewMode = mode
            val main = startMain()
            assertEquals(main.getString(title), title(showcase(main)!!))
            // Showing a tour leaves the stored mode as it was.
            assertEquals(mode, prefs.whatsNewMode)
        }
        prefs.whatsNewMode = WhatsNewPresenter.MODE_NONE
        // takeIf makes a ShowcaseView that exists but is not showing count the same as none.
        assertNull(showcase(startMain())?.takeIf { it.isShowing })
    }

    @Test
    fun aCrashIsReportedOnceAtTheNextStartAndTheLogIsMailed() {
        // A do-nothing default handler is set before the crash is fed straight to
        // safeExceptionHandler on the test thread.
        app.safeExceptionHandler.defaultHandler = Thread.UncaughtExceptionHandler { _, _ -> }
        app.safeExceptionHandler.uncaughtException(Thread.currentThread(), RuntimeException("crash"))
        val main = startMain()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }

        // nextStartedActivity gives null once no more intents are queued, which ends
        // generateSequence, so first throws if no ACTION_SEND intent was started.
        val mail = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals(app.appComponent.mailTextCreator().getSupportEmailText(), mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("46 / 46"))
        val uri = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The log is attached as a content URI under this authority, not as a file path, and its
        // last segment starts with logcat_.
        assertEquals("right.apps.photo.map.files", uri.authority)
        assertTrue(File(app.externalCacheDir, "logs").isDirectory)
        assertTrue(uri.lastPathSegment!!.startsWith("logcat_"))

        // A second start must not open a new dialog, so the latest dialog is still the one
        // answered above.
        startMain()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun connectivityBroadcastsReachTheScreen() {
        val main = startMain()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so it can be restored; setting null makes the shadow
        // report no active network.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idleUntil { shows(main, R.string.no_connection) }
        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idleUntil { !shows(main, R.string.no_connection) }
    }
}
