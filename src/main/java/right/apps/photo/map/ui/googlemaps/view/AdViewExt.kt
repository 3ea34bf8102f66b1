/*
 * Shows a cached ad inside a host layout unless the user owns the no-ads purchase. setAdView must
 * run before onCreate, because onCreate calls trigger, which reads both lateinit fields. The
 * purchase check runs on the io scheduler and the view work runs on the main thread.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.os.Bundle
import android.widget.FrameLayout
import javax.inject.Inject
import right.apps.photo.map.ads.AdMobCache
import right.apps.photo.map.data.common.resolution.LoggingResolution
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.purchase.Purchases
import right.apps.photo.map.ui.rx.subscribeResolved

class AdViewExt @Inject constructor(
    private val purchases: Purchases,
    private val loggingResolution: LoggingResolution,
    private val schedulers: Schedulers,
    private val adMobCache: AdMobCache
) : MainLifecycleDelegate {

    private lateinit var placement: String
    private lateinit var adView: FrameLayout

    fun setAdView(view: FrameLayout, placement: String) {
        this.adView = view
        this.placement = placement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trigger()
    }

    fun trigger() {
        purchases.noAds().subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
            .subscribeResolved(loggingResolution) { noAds ->
                if (!noAds) {
                    // Existing children are cleared first so repeated trigger calls do not stack
                    // ads; if the cache returns null for the placement, the layout stays empty.
                    adView.removeAllViews()
                    adMobCache.get(placement)
                        ?.also { adView.addView(it) }
                }

            }
    }
}
