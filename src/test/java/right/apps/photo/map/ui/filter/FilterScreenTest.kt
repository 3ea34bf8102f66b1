/*
 * Opens the filter screen from MainActivity's filter button while a FlickrStandIn server runs,
 * with its url set as the flickr.api.url system property. openFilter subscribes to the
 * FilterPresenter's private activityBus by reflection, so pressBack can return the classes of
 * every event posted since, in order. Tests drive the seek bar, switches and service list, then
 * check the stored prefs, the text shown and the events posted on back.
 */
package right.apps.photo.map.ui.filter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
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
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.common.rx.bus.events.BusEvent
import right.apps.photo.map.data.common.rx.bus.events.FavoritesFilterChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FiltersChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FragmentPopped
import right.apps.photo.map.data.common.rx.bus.events.RadiusChangedUIEvent
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.filter.presenter.FilterPresenter
import right.apps.photo.map.ui.filter.view.FilterFragment
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.waitFor
import standin.flickr.FlickrStandIn

/** The filter screen opened from the map's filter button, and the rules of its radius text and events. */
class FilterScreenTest : AppTest() {

    private lateinit var flickr: FlickrStandIn
    private lateinit var activity: MainActivity
    /**
     * The list is never cleared, so pressBack returns every event since openFilter subscribed, not
     * only those from the latest press.
     */
    private val events = mutableListOf<BusEvent>()

    @Before
    fun startFlickr() {
        flickr = FlickrStandIn().start()
        // The server must be running and its url in place before openFilter builds MainActivity.
        System.setProperty("flickr.api.url", flickr.url)
    }

    @After
    fun stopFlickr() = flickr.stop()


    private fun openFilter(): FilterFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.fab_filter).performClick()
        idle(40)
        val filter = activity.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single()
        val bus = FilterPresenter::class.java.getDeclaredField("activityBus").apply { isAccessible = true }.get(filter.presenter) as ActivityBus
        bus.events().subscribe { events.add(it) }
        return filter
    }

    private fun seekBar() = activity.findViewById<AppCompatSeekBar>(R.id.radius)
    private fun radiusText() = activity.findViewById<TextView>(R.id.radius_value).text.toString()
    private fun favoritesToggle() = activity.findViewById<SwitchCompat>(R.id.only_favorites_toggle)

    private fun pressBack(): List<Class<*>> {
        activity.onBackPressed()
        idle()
        return events.map { it.javaClass }
    }

    @Test
    fun seekBarReleaseStoresTheRadiusAndBackPostsTheEvents() {
        val prefs = app.appComponent.appPrefs()
        prefs.radius = 800
        val filter = openFilter()
        // Radius maps to progress as (progress + 1) * 100 metres, so 800 m sits at progress 7.
        assertEquals(7, seekBar().progress)
        assertEquals("800 m", radiusText())
        // The favourites note is the fragment root's second child. With no favourites, the switch
        // is disabled and the note is shown.
        val note = (filter.view!! as ViewGroup).getChildAt(1)
        assertFalse(favoritesToggle().isEnabled)
        assertEquals(View.VISIBLE, note.visibility)

        val bar = seekBar()
        val y = bar.height / 2f
        // A down and an up at the bar's centre move the thumb and release it, and the release is
        // what stores the radius in prefs.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.width * 0.5f, y, 0))
        }
        idle()
        // The radius is derived back from progress, and from a kilometre up it shows in whole
        // kilometres by integer division. For example, progress 159 gives 16000 m, shown as 16 km.
        val radius = (bar.progress + 1) * 100
        assertTrue(radius > 800)
        assertEquals(radius, prefs.radius)
        assertEquals("${radius / 1000} km", radiusText())

        // Back posts the radius change, then the filters change, then the pop, after which no
        // filter fragment stays attached.
        assertEquals(listOf(RadiusChangedUIEvent::class.java, FiltersChangedUIEvent::class.java, FragmentPopped::class.java), pressBack())
        assertEquals(radius, (events[0] as RadiusChangedUIEvent).radiusInMeters)
        assertNull(activity.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().firstOrNull { it.isAdded && !it.isDetached })
    }

    @Test
    fun radiusTextIsInMetresBelowOneKilometreAndInWholeKilometresFromIt() {
        app.appComponent.appPrefs().radius = 3000
        openFilter()
        assertEquals("3 km", radiusText())
        // Setting progress updates the text by the same rule: 0 gives 100 m, 9 gives 1000 m shown
        // as 1 km, and 24 gives 2500 m shown as 2 km because kilometres are truncated. None of
        // these is stored, so prefs keep 3000.
        val shown = mapOf(0 to "100 m", 8 to "900 m", 9 to "1 km", 24 to "2 km", 319 to "32 km")
        for ((progress, text) in shown) {
            seekBar().progress = progress
            idle(2)
            assertEquals(text, radiusText())
        }
        assertEquals(3000, app.appComponent.appPrefs().radius)
    }

    @Test
    fun backPostsNoRadiusOrFavoritesEventWhenNeitherWasChanged() {
        openFilter()
        // Progress set from code does not count as a radius change, so back posts only the filters
        // change and the pop.
        seekBar().progress = 50
        assertEquals(listOf(FiltersChangedUIEvent::class.java, FragmentPopped::class.java), pressBack())
    }

    @Test
    fun favoritesSwitchAndServiceSwitchAreStoredAndOnlyTheFavoritesEventIsPosted() {
        val prefs = app.appComponent.appPrefs()
        prefs.onlyFavorites = false
        openFilter()
        // The favourites switch writes prefs at once, and the first service row's toggle unchecks
        // Flickr in the service repository. Only the favourites change adds an event of its own.
        favoritesToggle().isChecked = true
        activity.findViewById<RecyclerView>(R.id.photo_services_list).getChildAt(0).findViewById<SwitchCompat>(R.id.toggle).performClick()
        assertTrue(prefs.onlyFavorites)
        assertEquals(listOf(FavoritesFilterChangedUIEvent::class.java, FiltersChangedUIEvent::class.java, FragmentPopped::class.java), pressBack())
        assertFalse(app.appComponent.photoServiceRepo().getAll().single { it.name == "Flickr" }.checked)
    }

    @Test
    fun favouritesSwitchWaitsForTheFavouritesLoadAndIsEnabledOnlyWhenThereAreSome() {
        openFilter()
        fun filter() = activity.supportFragmentManager.findFragmentById(R.id.fs_dialog)!!.view as ViewGroup
        fun note() = filter().getChildAt(1).visibility
        fun progress() = filter().findViewById<View>(R.id.progress_bar).visibility
        fun services() = filter().findViewById<RecyclerView>(R.id.photo_services_list)
        // A fresh start with no favourites: the load ends, the switch is off with its note.
        waitFor { progress() == View.GONE }
        assertFalse(favoritesToggle().isEnabled)
        assertEquals(View.VISIBLE, note())
        assertEquals(View.VISIBLE, (services().parent as View).visibility)
        assertEquals("Flickr", services().getChildAt(0).findViewById<TextView>(R.id.name).text.toString())

        app.appComponent.favoritesRepo().add(Photo(PhotoType.FLICKR, FlickrListPhoto(id = "1001"))).subscribe()
        pressBack()
        // The stand-in answers no request while its request list is held, so the photo's load waits.
        synchronized(flickr.requests) {
            activity.findViewById<View>(R.id.fab_filter).performClick()
            idle()
            assertEquals(View.VISIBLE, progress())
            assertEquals(View.GONE, (services().parent as View).visibility)
        }
        waitFor { progress() == View.GONE }
        assertTrue(favoritesToggle().isEnabled)
        assertEquals(View.GONE, note())
        assertEquals(View.VISIBLE, (services().parent as View).visibility)
    }
}
