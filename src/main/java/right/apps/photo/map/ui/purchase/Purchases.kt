/*
 * Tells whether the no-ads product is owned: it asks the billing library for product purchases,
 * maps the list to a Boolean, and keeps that answer in noAds, which is returned directly while
 * fetched is set.
 */
package right.apps.photo.map.ui.purchase

import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.github.lukaspili.reactivebilling.model.PurchaseType
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
class Purchases @Inject constructor(private val reactiveBilling: ReactiveBilling) {

    private var fetched = false

    private var noAds = false

    fun noAds(): Observable<Boolean> {
        return if (fetched) {
            println("Purchases fetched, noAds = $noAds")

            Observable.just(noAds)
        } else {
            reactiveBilling.getPurchases(PurchaseType.PRODUCT, null)
                    .map {
                        println("Purchases getPurchases ${it.list.map { "${it.productId} ${it.purchase}" } }")
                        // An empty purchase list gives false, and nothing is requested until a
                        // caller subscribes.
                        it.list.any { it.productId == DonationPresenter.no_ads }
                    }.doOnNext {
                noAds = it
                println("Purchases getPurchases got noAds = $noAds")
            }
        }
    }
}
