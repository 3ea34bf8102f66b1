/*
 * Drives PageGalleryActivity over the photos a FlickrStandIn server returns around Berlin, opened
 * with two of them as the list and the second focused. Setup signs in and loads photos through
 * served, registers the in-memory Flickr image loader, and waits until the pager has pages. The
 * page helper reads the PageGalleryViewPage at the pager's current item, so a test acts on
 * whichever page is showing. The tests check titles, saved state, result intents, the ad view,
 * favourites written to the database and the intents started by the page buttons.
 */
package right.apps.photo.map.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
import com.github.lukaspili.reactivebilling.ReactiveBilling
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
import right.apps.photo.map.data.common.model.url
import right.apps.photo.map.data.social.dbValue
import right.apps.photo.map.ui.GalleryTestSupport.assertSharedImage
import right.apps.photo.map.ui.GalleryTestSupport.berlin
import right.apps.photo.map.ui.GalleryTestSupport.intents
import right.apps.photo.map.ui.GalleryTestSupport.served
import right.apps.photo.map.ui.GalleryTestSupport.serveFlickrImages
import right.apps.photo.map.ui.common.view.ViewPagerAdapter
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter
import right.apps.photo.map.idle
import right.apps.photo.map.waitFor
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPage
import standin.flickr.FlickrStandIn

class PageGalleryActivityTest : AppTest() {

    private lateinit var flickr: FlickrStandIn
    private lateinit var photos: List<Photo>
    private lateinit var intent: Intent
    private lateinit var activity: PageGalleryActivity

    @Before
    fun openAtTheSecondOfTwoListPhotos() {
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
        photos = served(app, berlin())
        serveFlickrImages(app)
        intent = intents(app).getPageGalleryIntent(arrayListOf(photos[3], photos[5]), photos[5], berlin())!!
        activity = open()
    }

    private fun open() = Robolectric.buildActivity(PageGalleryActivity::class.java, intent).setup().get()
            .also { waitFor { it.findViewById<ViewPager>(R.id.view_pager).adapter!!.count > 0 } }

    @After
    fun stopFlickr() = flickr.stop()

    private fun pager() = activity.findViewById<ViewPager>(R.id.view_pager)

    private fun title() = activity.supportActionBar!!.title.toString()

    private fun page(gallery: PageGalleryActivity = activity) =
            gallery.pageGalleryExtension.viewPageAdapter.pages[gallery.findViewById<ViewPager>(R.id.view_pager).currentItem] as PageGalleryViewPage

    @Test
    fun opensAtTheFocusedPhotoAndTheTitleFollowsSwipes() {
        // The title is the one-based position over the page count, so current item 1 of 7 pages
        // reads 2/7, and moving to item 4 reads 5/7 with photos[2] on that page.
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
    fun eachSavedStateHoldsOneStatePerPage() {
        val adapter = activity.pageGalleryExtension.viewPageAdapter
        // saveState is called twice, and the second bundle still holds exactly one state per page,
        // seven in all.
        adapter.saveState()
        assertEquals(7, (adapter.saveState() as Bundle).getParcelableArray(ViewPagerAdapter.BUNDLE_KEY_STATES)!!.size)
    }

    @Test
    fun showOnMapSetsTheZoomResultAndCloses() {
        // The on_map button finishes with RESULT_OK, returning the shown photo with ZOOM_ACCURATE
        // set to true.
        page().binding.root.findViewById<View>(R.id.on_map).performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photos[5], Parcels.unwrap<Photo>(result.getParcelableExtra(PageGalleryActivity.PHOTO_EXTRA)))
        assertTrue(result.getBooleanExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false))
    }

    @Test
    fun presenterFocusesTheGivenPhotoOrTheFirstAndBackReturnsTheShownOne() {
        // A given photo is focused, and null focuses the first. pageSelected updates the title at
        // once, yet the result set by onBackPressed carries photos[0] with no zoom extra.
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

    @Test
    fun pageShowsTheDateTheFullImageAndItsAdUnlessPaidOff() {
        val binding = page().binding
        waitFor { binding.progressBar.visibility != View.VISIBLE }
        // The date reads as day, short month and 24-hour time; joining the photo id into the
        // compared string makes a mismatch name the photo.
        assertEquals("1008 04 Apr 16:40", "${photos[5].flickrData.id} ${binding.date.text}")
        val shown = (binding.imageView.drawable as GlideBitmapDrawable).bitmap
        // The drawn bitmap keeps the 12x8 ratio within 0.01, whatever size it was scaled to.
        assertEquals(12.0 / 8, shown.width.toDouble() / shown.height, 0.01)
        // MainActivity is brought up and waits for its own ad before a new gallery is opened and
        // its page ad is checked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<FrameLayout>(R.id.adView).childCount == 1 }
        val withAd = page(open()).binding.adView
        waitFor { withAd.childCount == 1 }
        // After no_ads is marked purchased, a newly opened gallery page adds no ad view child,
        // even after 20 idle passes.
        ReactiveBilling.getInstance(app).markPurchased(DonationPresenter.no_ads)
        val paidOff = page(open()).binding.adView
        idle(20)
        assertEquals(0, paidOff.childCount)
    }

    @Test
    fun pageActionsWriteTheFavouriteAndOpenOriginalAndNavigation() {
        val photo = photos[5]
        val shadow = shadowOf(activity)
        page().binding.favorite.performClick()
        assertTrue(page().binding.favorite.isChecked && photo.favorite)
        val uid = app.appComponent.localUserRepo().localUser.firebaseUserId
        // The favourite is written as flickr_<id> into the list keyed by the user's uid, the same
        // shape the sign-in tests seed.
        waitFor { (dbValue("list_contents/$uid") as? Map<*, *>)?.values?.contains("flickr_${photo.flickrData.id}") == true }
        page().binding.original.performClick()
        assertEquals(Intent.ACTION_VIEW to photo.url, shadow.nextStartedActivity.let { it.action to it.dataString })
        page().binding.navigate.performClick()
        // The navigate intent is a geo uri that queries the photo's coordinates with its title as
        // the label.
        assertEquals("geo:0,0?q=${photo.flickrData.latitude},${photo.flickrData.longitude}(${photo.flickrData.title})", shadow.nextStartedActivity.dataString)
    }

    @Test
    fun pageShareOffersTheSavedImageInAChooser() {
        // The share button is the second child of the buttons row. The chooser starts some time
        // after the click, so the test waits for it before checking.
        page().binding.buttons.getChildAt(1).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertSharedImage(app, shadowOf(activity).nextStartedActivity)
    }
}
