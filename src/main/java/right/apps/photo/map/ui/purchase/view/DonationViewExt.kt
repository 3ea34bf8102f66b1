/*
 * Drives the donation list. setViews attaches the parted adapter, registers the widget part for
 * SkuDetails items and raises the loading flag. setItems replaces the adapter's items and lowers
 * the flag. setViews must run before setItems, or the items go to an adapter that no list
 * displays.
 */
package right.apps.photo.map.ui.purchase.view

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.github.lukaspili.reactivebilling.model.SkuDetails
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.ViewExtension
import right.apps.photo.map.ui.common.view.partedadapter.AdapterPart
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart
import javax.inject.Inject
import kotlin.reflect.KClass

@ActivityScope
class DonationViewExt @Inject constructor(
    private val adapter: PartedRecyclerViewAdapter,
    private val skuWidgetAdapterPart: WidgetAdapterPart<SkuDetails, SkuDetailsWidget>
) : ViewExtension, DonationViewContract {

    private var recyclerView: RecyclerView? = null

    /**
     * Observable for the layout binding; it stays true from setViews until the first setItems.
     */
    var isLoading = ObservableBoolean(false)

    fun setViews(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        isLoading.set(true)
        // Parts are keyed by item class, and only SkuDetails has a widget part here.
        adapter.parts = linkedMapOf<KClass<*>, AdapterPart>(
            SkuDetails::class to skuWidgetAdapterPart
        )
    }

    override fun setItems(items: List<Any>) {
        adapter.items = items
        // Items are replaced wholesale, so the whole list is refreshed rather than individual
        // rows.
        adapter.notifyDataSetChanged()
        isLoading.set(false)
    }
}
