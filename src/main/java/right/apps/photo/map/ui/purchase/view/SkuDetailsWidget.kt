/*
 * Builds one list row for a SkuDetails item. createView inflates the row binding and attaches this
 * widget's own SkuDetailsViewExt, and setData then pushes the product into that extension.
 * createView must come first because the binding is lateinit.
 */
package right.apps.photo.map.ui.purchase.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.lukaspili.reactivebilling.model.SkuDetails
import right.apps.photo.map.databinding.SkuDetailsItemBinding
import right.apps.photo.map.ui.common.view.partedadapter.AdapterWidget
import javax.inject.Inject

class SkuDetailsWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val skuDetailsViewExt: SkuDetailsViewExt
) : AdapterWidget<SkuDetails>() {

    private lateinit var binding: SkuDetailsItemBinding

    override fun setData(sku: SkuDetails) {
        dataClass = SkuDetails::class
        skuDetailsViewExt.setSku(sku)
        // Applies the changed fields immediately, so a reused row shows the new product at once.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        // attachToRoot is false because the parent list attaches the row itself.
        binding = SkuDetailsItemBinding.inflate(inflater, parent, false)
        binding.viewExt = skuDetailsViewExt
        return binding.root
    }

}
