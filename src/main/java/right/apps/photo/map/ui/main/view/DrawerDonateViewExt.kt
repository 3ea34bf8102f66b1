/*
 * Backs the donate section of the drawer. On creation it subscribes to the purchases no-ads
 * stream, doing the work on the io scheduler and delivering on the main thread. It hides the
 * remove-ads entry while no-ads holds. Thank-developer taps from the layout go to the events
 * delegate, or do nothing when no delegate is set.
 */
package right.apps.photo.map.ui.main.view

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import javax.inject.Inject

import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.purchase.Purchases

@ActivityScope
class DrawerDonateViewExt @Inject constructor(
        private val purchases: Purchases,
        private val schedulers: Schedulers
) : EventsDelegatingViewExtension<DrawerDonateEventsDelegate>,
    DrawerDonateViewExtContract {

    override var eventsDelegate: DrawerDonateEventsDelegate? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        purchases.noAds()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe {
                    // The flag is the inverse of the value: a true no-ads value hides the
                    // remove-ads entry, and false shows it.
                    removeAdsVisible.set(!it)
                }
    }

    // ----------- view binding -----------------------------------------------
    var removeAdsVisible = ObservableField<Boolean>(false)

    fun thankDeveloper(view: View) {
        eventsDelegate?.thankDeveloper()
    }
}
