/*
 * UIEvent carrying SkuDetails from the reactivebilling library to subscribers.
 */
package right.apps.photo.map.data.common.rx.bus.events

import com.github.lukaspili.reactivebilling.model.SkuDetails

class PurchaseSku(val sku: SkuDetails) : UIEvent
