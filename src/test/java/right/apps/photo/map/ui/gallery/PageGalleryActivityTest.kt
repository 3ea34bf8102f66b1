package right.apps.photo.map.ui.gallery

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.ui.GalleryTestSupport.berlin
import right.apps.photo.map.ui.GalleryTestSupport.intents
import right.apps.photo.map.ui.GalleryTestSupport.served
import right.apps.photo.map.waitFor
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPage
import standin.flickr.FlickrStandIn

class PageGalleryActivityTest : AppTest() {

    private lateinit var flickr: FlickrStandIn
    private lateinit var photos: List<Photo>
    private lateinit var activity: PageGalleryActivity

    @Before
    fun openAtTheSecondOfTwoListPhotos() {
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
        photos = served(app, berlin())
        val intent = intents(app).getPageGalleryIntent(arrayListOf(photos[3], photos[5]), photos[5], berlin())
        activity = Robolectric.buildActivity(PageGalleryActivity::class.java, intent).setup().get()
        waitFor { pager().adapter!!.count > 0 }
    }

    @After
    fun stopFlickr() = flickr.stop()

    private fun pager() = activity.findViewById<ViewPager>(R.id.view_pager)

    private fun title() = activity.supportActionBar!!.title.toString()

    private fun page() = activity.pageGalleryExtension.viewPageAdapter.pages[pager().currentItem] as PageGalleryViewPage

    @Test
    fun opensAtTheFocusedPhotoAndTheTitleFollowsSwipes() {
        assertEquals(7, pager().adapter!!.count)
        assertEquals(1, pager().currentItem)
        assertEquals("2/7", title())
        assertEquals(photos[5].flickrData.ownername, page().binding.root.findViewById<TextView>(R.id.author_name).text.toString())
        pager().currentItem = 4
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("5/7", title())
        assertEquals(photos[2], page().image)
        assertEquals(photos[2].flickrData.ownername, page().binding.root.findViewById<TextView>(R.id.author_name).text.toString())
    }

    @Test
    fun showOnMapSetsTheZoomResultAndCloses() {
        page().binding.root.findViewById<View>(R.id.on_map).performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photos[5], Parcels.unwrap<Photo>(result.getParcelableExtra(PageGalleryActivity.PHOTO_EXTRA)))
        assertTrue(result.getBooleanExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false))
    }

    @Test
    fun presenterFocusesTheGivenPhotoOrTheFirstAndBackReturnsTheShownOne() {
        activity.presenter.displayImages(berlin(), photos[6])
        waitFor { title() == "7/7" }
        assertEquals(6, pager().currentItem)
        activity.presenter.displayImages(berlin(), null)
        waitFor { title() == "1/7" }
        activity.presenter.pageSelected(2)
        assertEquals("3/7", title())
        assertFalse(activity.presenter.onBackPressed())
        val result = shadowOf(activity).resultIntent
        assertEquals(photos[0], Parcels.unwrap<Photo>(result.getParcelableExtra(PageGalleryActivity.PHOTO_EXTRA)))
        assertFalse(result.hasExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA))
    }
}
