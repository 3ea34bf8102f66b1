/*
 * Runs the donation screen within an activity's lifecycle. On create it listens to the billing
 * purchase flow, lists only the known products not yet bought, and turns PurchaseSku bus events
 * into purchase requests. Billing calls run on the io scheduler and report on the main thread
 * through ResolvedSubscriber with view.resolution. Both view and donationView must be assigned
 * before onCreate.
 */
package right.apps.photo.map.ui.purchase.presenter

import android.os.Bundle
import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.github.lukaspili.reactivebilling.model.PurchaseType
import com.github.lukaspili.reactivebilling.model.SkuDetails
import com.github.lukaspili.reactivebilling.response.GetPurchasesResponse
import com.github.lukaspili.reactivebilling.response.GetSkuDetailsResponse
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.events.PurchaseSku
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.presenter.ResolvedScreenContract
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.purchase.view.DonationViewContract
import right.apps.photo.map.ui.rx.ResolvedSubscriber
import rx.Observable
import rx.Subscription
import rx.functions.Func2
import javax.inject.Inject

@ActivityScope
class DonationPresenter @Inject constructor(private val reactiveBilling: ReactiveBilling,
                                            private val activityBusSubscriber: ActivityBusSubscriber,
                                            private val schedulers: Schedulers)
    : MainLifecycleDelegate, ExtraLifecycleDelegate {

    /**
     * These are the product ids offered here; Purchases also checks no_ads to decide on ads.
     */
    companion object {
        val thankyou_1 = "thankyou_1"
        val thankyou_2 = "thankyou_2"
        val thankyou_3 = "thankyou_3"
        val no_ads = "no_ads"
    }

    /**
     * This is kept so that onDestroy can stop listening to the purchase flow.
     */
    private var flowSubscription: Subscription? = null

    lateinit var view: ResolvedScreenContract

    lateinit var donationView: DonationViewContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        flowSubscription = reactiveBilling.purchaseFlow()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(ResolvedSubscriber(view.resolution, { it.isSuccess }))

        // zip emits once, after both the SKU details and the owned purchases have arrived. For
        // example, details for thankyou_1, thankyou_2, thankyou_3 and no_ads, with no_ads owned,
        // leaves the three thankyou items.
        Observable.zip(
                reactiveBilling.getSkuDetails(PurchaseType.PRODUCT, thankyou_1, thankyou_2, thankyou_3, no_ads),
                reactiveBilling.getPurchases(PurchaseType.PRODUCT, null),
                Func2<GetSkuDetailsResponse, GetPurchasesResponse, List<SkuDetails>> { skus, purchases ->
                    // Offer only the products that have not been bought yet
                    val purchased = purchases.list.map { it.productId }
                    // This keeps each SKU whose productId is absent from the purchased ids.
                    val notForSale = skus.list.filterNot { purchased.contains(it.productId) }

                    notForSale
                })
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(ResolvedSubscriber(view.resolution, {
                    donationView.setItems(it)
                }))

        // Each PurchaseSku event carries a SkuDetails whose product is then bought.
        activityBusSubscriber.subscribe(PurchaseSku::class) { purchase(it.sku) }
    }

    /**
     * This starts the billing purchase for one product, and success is read from isSuccess.
     */
    private fun purchase(sku: SkuDetails) {
        reactiveBilling.startPurchase(sku.productId, PurchaseType.PRODUCT, "", null)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(ResolvedSubscriber(view.resolution, { it.isSuccess }))
    }

    override fun onDestroy() {
        // Both subscriptions are released before super.onDestroy() runs.
        activityBusSubscriber.unsubscribe()
        flowSubscription?.unsubscribe()

        super.onDestroy()
    }
}
