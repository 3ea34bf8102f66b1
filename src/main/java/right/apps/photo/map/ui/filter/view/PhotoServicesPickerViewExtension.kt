/*
 * setView installs the single adapter part and attaches the adapter to the recycler view with a
 * vertical list layout. setPhotoServices swaps the adapter's items and redraws. onPause passes the
 * adapter's current items to the delegate, so what the delegate gets is whatever the rows hold at
 * that moment.
 */
package right.apps.photo.map.ui.filter.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import kotlin.reflect.KClass

import right.apps.photo.map.BaseContext
import right.apps.photo.map.data.common.model.PhotoService
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.common.view.partedadapter.AdapterPart
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart
import right.apps.photo.map.ui.filter.presenter.PhotoServiceItemWidget

/**
 * Lists the photo services with a toggle each; the rows change the services in place and the
 * list is handed to the delegate to be saved when the screen pauses.
 */
@ActivityScope
class PhotoServicesPickerViewExtension @Inject constructor(
        private val baseContext: BaseContext,
        private val adapter: PartedRecyclerViewAdapter,
        private val photoServiceAdapterPart: WidgetAdapterPart<PhotoService, PhotoServiceItemWidget>
) : EventsDelegatingViewExtension<ProvidersToggleBarViewExtensionDelegate>, ProvidersToggleBarViewExtensionContract {

    override var eventsDelegate: ProvidersToggleBarViewExtensionDelegate? = null

    fun setView(recyclerView: RecyclerView) {
        // The adapter's parts are replaced by a single entry keyed by the PhotoService class. The
        // linked map keeps insertion order.
        adapter.parts = linkedMapOf<KClass<*>, AdapterPart>(PhotoService::class to photoServiceAdapterPart)
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.adapter = adapter
    }

    override fun setPhotoServices(photoServices: List<PhotoService>) {
        adapter.items = photoServices
        // Every row is redrawn, because a whole new list gives no information about which rows
        // changed.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        // Nothing is passed when no delegate is set. The list is passed as the adapter holds it,
        // with no copy made here.
        eventsDelegate?.savePhotoServices(adapter.items)
    }
}
