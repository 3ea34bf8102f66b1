/*
 * Checks ListGalleryActivity: the order of its rows with ads, what each row's buttons start, and
 * how it handles results from PageGalleryActivity. The @Before opens it on seven photos served
 * around Berlin, two of them tapped, and waits until rows are laid out; row() then finds a photo's
 * view holder by its adapter index. insertAds() calls the presenter's private method of that name
 * by reflection, so it depends on that name and its single List parameter.
 */
package right.apps.photo.map.ui.listgallery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import right.apps.photo.map.data.common.model.AdHolder
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.url
import right.apps.photo.map.ui.GalleryTestSupport.assertSharedImage
import right.apps.photo.map.ui.GalleryTestSupport.berlin
import right.apps.photo.map.ui.GalleryTestSupport.intents
import right.apps.photo.map.ui.GalleryTestSupport.resultIntent
import right.apps.photo.map.ui.GalleryTestSupport.served
import right.apps.photo.map.ui.GalleryTestSupport.serveFlickrImages
import right.apps.photo.map.waitFor
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.common.androidview.CheckableButton
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter
import right.apps.photo.map.ui.listgallery.presenter.ListGalleryPresenter
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity
import standin.flickr.FlickrStandIn

class ListGalleryActivityTest : AppTest() {

    private lateinit var flickr: FlickrStandIn
    private lateinit var photos: List<Photo>
    private lateinit var activity: ListGalleryActivity

    @Before
    fun openListOfTwoTappedPhotos() {
        // A FlickrStandIn runs for each test, and its URL goes into "flickr.api.url" before the
        // activity is built; stopFlickr stops it afterwards.
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
        // served() gives the seven photos returned around berlin(); serveFlickrImages lets their
        // images load.
        photos = served(app, berlin())
        serveFlickrImages(app)
        // photos[3] and photos[5] are passed as the tapped ones.
        val intent = intents(app).getListGalleryIntent(listOf(photos[3], photos[5]), berlin())
        activity = Robolectric.buildActivity(ListGalleryActivity::class.java, intent).setup().get()
        // Rows laid out, not only items set: a smooth scroll started before the first layout stops at once.
        waitFor { list().childCount > 0 }
    }

    @After
    fun stopFlickr() = flickr.stop()

    private fun list() = activity.findViewById<RecyclerView>(R.id.recycler_list)

    /**
     * The adapter items in display order, with photos mixed with AdHolder entries.
     */
    private fun rows() = (list().adapter as PartedRecyclerViewAdapter).items

    @Suppress("UNCHECKED_CAST")
    private fun insertAds(list: List<Any>) = ListGalleryPresenter::class.java.getDeclaredMethod("insertAds", List::class.java)
            .apply { isAccessible = true }.invoke(activity.presenter, list) as List<Any>

    private fun row(photo: Photo): View {
        val index = rows().indexOf(photo)
        // Waits for a view holder at that index, since only laid-out rows have one; if none
        // appears, the !! below throws.
        waitFor { list().findViewHolderForAdapterPosition(index) != null }
        return list().findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun tappedPhotosFirstThenTheRestWithAnAdAfterEveryFive() {
        assertEquals(7, photos.size)
        val p = photos
        // The tapped p3 and p5 come first, then p0, p1 and p2 complete the first five and an ad
        // follows; p4 and p6 form a partial chunk and get the second ad, for nine rows in all.
        assertEquals(listOf(p[3], p[5], p[0], p[1], p[2], "ad", p[4], p[6], "ad"), rows().map { if (it is AdHolder) "ad" else it })
        assertTrue(list().findViewHolderForAdapterPosition(0) != null)
    }

    @Test
    fun withoutTappedPhotosTheListShowsTheSearchedOnes() {
        // Without PHOTO_EXTRA the activity lists the searched photos: seven plus two ads makes
        // nine rows, with photos[0] first.
        val intent = intents(app).getListGalleryIntent(emptyList(), berlin())!!.apply { removeExtra(ListGalleryActivity.PHOTO_EXTRA) }
        val gallery = Robolectric.buildActivity(ListGalleryActivity::class.java, intent).setup().get()
        val adapter = gallery.findViewById<RecyclerView>(R.id.recycler_list).adapter as PartedRecyclerViewAdapter
        waitFor { adapter.items.size == 9 }
        assertEquals(photos[0], adapter.items[0])
    }

    @Test
    fun rowActionsOpenTheirScreensAndShowOnMapClosesWithTheResult() {
        val photo = photos[3]
        val shadow = shadowOf(activity)
        val star = row(photo).findViewById<CheckableButton>(R.id.favorite)
        // The star checks itself and marks the row's Photo, rows()[0] here, as a favourite.
        star.performClick()
        assertTrue(star.isChecked && (rows()[0] as Photo).favorite)
        row(photo).findViewById<View>(R.id.navigate).performClick()
        // Navigate starts a geo URI that queries the photo's latitude and longitude, with its
        // title in brackets.
        assertEquals("geo:0,0?q=${photo.flickrData.latitude},${photo.flickrData.longitude}(${photo.flickrData.title})", shadow.nextStartedActivity.dataString)
        row(photo).findViewById<View>(R.id.original).performClick()
        assertEquals(photo.url, shadow.nextStartedActivity.dataString)
        // Tapping the image opens PageGalleryActivity for result with GALLERY_CODE, focused on
        // this photo; it is awaited because it is not started at once.
        row(photo).findViewById<View>(R.id.image).performClick()
        waitFor { shadow.peekNextStartedActivityForResult() != null }
        val gallery = shadow.nextStartedActivityForResult
        assertEquals(PageGalleryActivity.GALLERY_CODE, gallery.requestCode)
        assertEquals(photo, Parcels.unwrap<Photo>(gallery.intent.getParcelableExtra(PageGalleryActivity.FOCUSED_PHOTO_EXTRA)))
        // Show on map ends the list with RESULT_OK, the photo and ZOOM_ACCURATE_EXTRA true, the
        // same result MapGalleryTest feeds to the map.
        row(photo).findViewById<View>(R.id.on_map).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(photo, Parcels.unwrap<Photo>(shadow.resultIntent.getParcelableExtra(PageGalleryActivity.PHOTO_EXTRA)))
        assertTrue(shadow.resultIntent.getBooleanExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false))
    }

    @Test
    fun rowShareOffersTheSavedImageInAChooser() {
        // The share button is the second child of the row's buttons group.
        row(photos[5]).findViewById<ViewGroup>(R.id.buttons).getChildAt(1).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertSharedImage(app, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pageGalleryResultWithZoomClosesTheListAndPassesTheResultOn() {
        // With the zoom flag set, the list finishes and passes the photo and the flag on
        // unchanged.
        activity.presenter.onActivityResult(PageGalleryActivity.GALLERY_CODE, Activity.RESULT_OK, resultIntent(app, photos[6], true))
        assertTrue(activity.isFinishing)
        assertEquals(photos[6], Parcels.unwrap<Photo>(shadowOf(activity).resultIntent.getParcelableExtra(PageGalleryActivity.PHOTO_EXTRA)))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false))
    }

    @Test
    fun pageGalleryResultWithAPhotoAloneOnlyScrollsToIt() {
        // Without the flag, the list stays open and scrolls to photos[6] at row 7: p3 p5 p0 p1 p2
        // ad p4 p6.
        activity.presenter.onActivityResult(PageGalleryActivity.GALLERY_CODE, Activity.RESULT_OK, resultIntent(app, photos[6], false))
        waitFor { list().findViewHolderForAdapterPosition(7) != null }
        assertFalse(activity.isFinishing)
        // A cancelled result and an OK result with an empty intent change nothing, and the list
        // stays open.
        activity.presenter.onActivityResult(PageGalleryActivity.GALLERY_CODE, Activity.RESULT_CANCELED, resultIntent(app, photos[6], true))
        activity.presenter.onActivityResult(PageGalleryActivity.GALLERY_CODE, Activity.RESULT_OK, Intent())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun insertAdsPutsOneAdAfterEachFullOrPartialChunkOfFive() {
        // Maps each item to "p", or to "A" for an AdHolder: 4 items get no ad, 5 get one after the
        // fifth, and 11 make two full chunks plus one partial chunk, each followed by an ad.
        fun shape(size: Int) = insertAds((1..size).toList()).joinToString("") { if (it is AdHolder) "A" else "p" }
        assertEquals("pppp", shape(4))
        assertEquals("pppppA", shape(5))
        assertEquals("pppppApppppA", shape(10))
        assertEquals("pppppApppppApA", shape(11))
    }
}
