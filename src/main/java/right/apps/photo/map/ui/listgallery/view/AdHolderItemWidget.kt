/*
 * Supplies the banner ad row for the list gallery. createView inflates the ad layout, attaches an
 * ad view whose placement id depends on the numberer's current value, and triggers it. setData
 * ignores its argument because the row shows no per-item data.
 */
package right.apps.photo.map.ui.listgallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import right.apps.photo.map.R
import right.apps.photo.map.ads.Numberer
import right.apps.photo.map.data.common.model.AdHolder
import right.apps.photo.map.databinding.AdHolderItemBinding
import right.apps.photo.map.ui.common.view.partedadapter.AdapterWidget
import right.apps.photo.map.ui.googlemaps.view.AdViewExt

class AdHolderItemWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val adViewExt: AdViewExt,
    private val numberer: Numberer
) : AdapterWidget<AdHolder>() {

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = AdHolderItemBinding.inflate(inflater, parent, false)
        adViewExt.setAdView(binding.adHolder, context.getString(adPlacement()))
        adViewExt.trigger()
        return binding.root
    }
    /**
     * When numberer.get() returns 1, the row uses list_2, and when it returns 2, it uses list_3.
     * Any other value, including 0, falls back to list_1.
     */
    private fun adPlacement() = when(numberer.get()) {
        1 -> R.string.admob_banner_list_2
        2 -> R.string.admob_banner_list_3
        else -> R.string.admob_banner_list_1
    }
    override fun setData(photoListMeta: AdHolder) {
        // it is stateless so nothing's here...
    }
}
