package right.apps.photo.map.ui.main

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.databinding.AMainBinding
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment
import right.apps.photo.map.ui.main.view.MainActivity

class MainActivityTest : AppTest() {

    @Test
    fun mainScreenShowsTheMapInContentWithTheDrawerUserPanelBound() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_content) is GoogleMapsFragment)
        val binding = MainActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as AMainBinding
        assertSame(activity.drawerUserViewExt, binding.drawerUser.viewExt)
        assertSame(activity.drawerDonateViewExt, binding.drawerDonate.viewExt)
    }
}
