/*
 * Exposes one product's title, description and price as observable fields for an item layout. A
 * give click posts a PurchaseSku event for that product on the activity bus.
 */
package right.apps.photo.map.ui.purchase.view

import android.view.View
import androidx.databinding.ObservableField
import com.github.lukaspili.reactivebilling.model.SkuDetails
import right.apps.photo.map.data.common.rx.bus.events.PurchaseSku
import right.apps.photo.map.ui.common.rx.ActivityBus
import javax.inject.Inject

class SkuDetailsViewExt @Inject constructor(private val activityBus: ActivityBus) {
    private lateinit var sku: SkuDetails

    var name = ObservableField<String>()
    var description = ObservableField<String>()
    var price = ObservableField<String>()

    /**
     * setSku must have run first, otherwise the lateinit sku throws
     * UninitializedPropertyAccessException.
     */
    fun onGiveClicked(view: View) {
        activityBus.post(PurchaseSku(sku))
    }

    fun setSku(sku: SkuDetails) {
        this.sku = sku
        // Drops the app name suffix from the product title
        name.set(sku.title.removeSuffix("(ViewPointer – Photography Map)"))
        description.set(sku.description)
        price.set(sku.price)
    }

}
