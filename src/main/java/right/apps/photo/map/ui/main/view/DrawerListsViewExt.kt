/*
 * Shows the drawer's photo lists through a parted RecyclerView adapter. setViews attaches the
 * adapter to the recycler and registers the favorite widget part for FirebasePhotoListMeta items.
 * After that, setItems swaps in a new item list and redraws the whole list.
 */
package right.apps.photo.map.ui.main.view

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import right.apps.photo.map.data.common.model.FirebasePhotoListMeta
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart

@ActivityScope
class DrawerListsViewExt @Inject constructor(
        private val adapter: PartedRecyclerViewAdapter,
        private val favoriteWidgetAdapterPart: WidgetAdapterPart<FirebasePhotoListMeta, FirebasePhotoItemWidget>
) :  EventsDelegatingViewExtension<DrawerListsViewExtDelegate>,
    DrawerListsViewExtContract
{
    override var eventsDelegate: DrawerListsViewExtDelegate? = null
    private lateinit var recycler: RecyclerView

    // ---- view binding -----------------
    fun setViews(recycler: RecyclerView) {
        this.recycler = recycler
        recycler.adapter = adapter
        // The map has a single entry, which ties the FirebasePhotoListMeta class to the favorite
        // widget part.
        adapter.parts = linkedMapOf(
                FirebasePhotoListMeta::class to favoriteWidgetAdapterPart
        )
    }

    // ----- contract ------
    override fun setItems(newItems: List<Any>, oldItems: List<Any>) {
        adapter.items = newItems
        // This is a full refresh after the list is swapped, because no per-item change notices are
        // computed.
        adapter.notifyDataSetChanged()
    }
}
