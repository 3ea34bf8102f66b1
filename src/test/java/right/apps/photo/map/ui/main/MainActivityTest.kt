/*
 * Launches MainActivity under Robolectric and checks three things: that the content frame holds a
 * GoogleMapsFragment, that the drawer's user and donate panels expose the very viewExt objects the
 * activity keeps, and that the toolbar's navigation button toggles the start drawer. The looper is
 * idled after setup so that work posted during start-up has run before anything is checked.
 */
package right.apps.photo.map.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.descendants
import right.apps.photo.map.databinding.AMainBinding
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment
import right.apps.photo.map.ui.main.view.MainActivity

class MainActivityTest : AppTest() {

    @Test
    fun mainScreenShowsTheMapInContentWithTheDrawerUserPanelBound() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_content) is GoogleMapsFragment)
        // binding is a private field, so it is read by reflection; if MainActivity renames it,
        // getDeclaredField throws NoSuchFieldException.
        val binding = MainActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as AMainBinding
        // assertSame checks identity, so a copy or a second instance of the view extension would
        // fail here.
        assertSame(activity.drawerUserViewExt, binding.drawerUser.viewExt)
        assertSame(activity.drawerDonateViewExt, binding.drawerDonate.viewExt)

        // The toolbar's navigation button is shown at start; a click opens the drawer, the next closes it.
        val navigation = binding.toolbar.toolbar.descendants().filterIsInstance<ImageButton>().single()
        assertTrue(navigation.isShown)
        navigation.performClick()
        slide(activity)
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        navigation.performClick()
        slide(activity)
        // isDrawerVisible stays true while any part of the drawer is still on screen, so this
        // passes only once closing has fully finished.
        assertFalse(binding.drawerLayout.isDrawerVisible(GravityCompat.START))
    }

    /** The drawer slides as the window is drawn: a second of frames. */
    private fun slide(activity: MainActivity) = repeat(60) {
        // Sixty steps of 16 ms give 960 ms of looper time; a 1×1 bitmap is enough for draw to run
        // on every view.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
}
