/*
 * Checks the donation products reached from the drawer's donate panel, and how purchases recorded
 * in ReactiveBilling's instance for the app change that list and the ads. Before each test
 * FlickrStandIn is started and its url set as flickr.api.url. Unlike MainSupportTest's 200 ms
 * steps, idleUntil here runs only the main-looper tasks already due, without moving the clock
 * forward.
 */
package right.apps.photo.map.ui.purchase

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.github.lukaspili.reactivebilling.model.PurchaseType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter
import right.apps.photo.map.ui.purchase.view.DonationActivity
import standin.flickr.FlickrStandIn

class DonationTest : AppTest() {

    private lateinit var flickr: FlickrStandIn
    /**
     * Declared as a getter, so each use asks ReactiveBilling for its instance again.
     */
    private val billing get() = ReactiveBilling.getInstance(app)

    @Before
    fun startFlickr() {
        flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
    }

    @After
    fun stopFlickr() = flickr.stop()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { idleUntil { true } }

    private fun openDonationFrom(main: MainActivity): DonationActivity {
        // The first child of drawer_donate is clicked. The started intents are then searched for
        // the one naming DonationActivity, and first throws if there is none.
        main.findViewById<ViewGroup>(R.id.drawer_donate).getChildAt(0).performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == DonationActivity::class.java.name }
        // The activity is built from the captured intent, so whatever MainActivity put in it
        // reaches DonationActivity.
        return Robolectric.buildActivity(DonationActivity::class.java, intent).setup().get()
    }

    /** name, description and price of each row, once the list holds [count] products. */
    private fun rows(donation: DonationActivity, count: Int): List<List<String>> {
        val list = donation.findViewById<RecyclerView>(R.id.recycler_list)
        idleUntil { list.adapter!!.itemCount == count }
        // RecyclerView creates row views only on layout, so the list is measured and laid out at
        // exactly 480 by 2000 pixels before childCount is read. Rows that would not fit in that
        // height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // A row whose first three children are not all TextViews throws ClassCastException here.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as ViewGroup
            (0..2).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun drawerOpensTheUnboughtProductsAndAnUnpaidGiftFails() {
        val main = startMain()
        // The wait ends only once adView holds one child, so the ads are present before the
        // donation screen opens.
        idleUntil { main.findViewById<FrameLayout>(R.id.adView).childCount == 1 }
        val donation = openDonationFrom(main)
        val expected = listOf(
                listOf("Thankyou 1", "Thankyou 1", "$1.00"),
                listOf("Thankyou 2", "Thankyou 2", "$2.00"),
                listOf("Thankyou 3", "Thankyou 3", "$3.00"),
                listOf("No ads", "No ads", "$1.00"))
        assertEquals(expected, rows(donation, 4))

        val list = donation.findViewById<RecyclerView>(R.id.recycler_list)
        (list.getChildAt(2) as ViewGroup).getChildAt(2).performClick()
        // Ten short idle passes let the purchase flow run its course; afterwards nothing is owned
        // and the list is unchanged.
        repeat(10) { idleUntil { true }; Thread.sleep(20) }
        assertTrue(billing.getPurchases(PurchaseType.PRODUCT, null).toBlocking().single().list.isEmpty())
        assertEquals(expected, rows(donation, 4))
    }

    @Test
    fun boughtProductsAreNotOfferedAndNoAdsTakesTheAdsAway() {
        // Purchases are marked before the activity starts, so its first queries already see them.
        billing.markPurchased(DonationPresenter.thankyou_2)
        billing.markPurchased(DonationPresenter.no_ads)
        val main = startMain()
        // With no_ads bought, the wait ends when the second child of drawer_donate turns
        // INVISIBLE, and at that point adView must hold no child.
        idleUntil { main.findViewById<ViewGroup>(R.id.drawer_donate).getChildAt(1).visibility == View.INVISIBLE }
        assertEquals(0, main.findViewById<FrameLayout>(R.id.adView).childCount)

        val names = rows(openDonationFrom(main), 2).map { it[0] }
        assertEquals(listOf("Thankyou 1", "Thankyou 3"), names)
    }

    @Test
    fun onlyTheNoAdsProductPaysOffTheAds() {
        val purchases = app.appComponent.purchases()
        // toBlocking().single() needs noAds to emit exactly one value. Only marking no_ads turns
        // it true; a thankyou product alone leaves it false.
        assertFalse(purchases.noAds().toBlocking().single())
        billing.markPurchased(DonationPresenter.thankyou_1)
        assertFalse(purchases.noAds().toBlocking().single())
        billing.markPurchased(DonationPresenter.no_ads)
        assertTrue(purchases.noAds().toBlocking().single())
    }
}
