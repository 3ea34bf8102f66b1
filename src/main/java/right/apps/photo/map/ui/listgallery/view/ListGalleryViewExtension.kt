/*
 * Drives the list gallery's RecyclerView and progress bar for the presenter. setViews and setParts
 * must run first, then setItems swaps in new rows and hides the progress bar.
 */
package right.apps.photo.map.ui.listgallery.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.reflect.KClass
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.ViewExtension
import right.apps.photo.map.ui.common.view.partedadapter.AdapterPart
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter

@ActivityScope
class ListGalleryViewExtension @Inject constructor(
        private val adapter: PartedRecyclerViewAdapter) :
        ViewExtension,
        ListGalleryViewExtensionContract
{

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    // Both fields are lateinit, so every other method except setParts fails if called before this
    // one.
    fun setViews(recyclerView: RecyclerView, progressBar: ProgressBar) {
        this.recyclerView = recyclerView
        this.progressBar = progressBar
        with(recyclerView) {
            adapter = this@ListGalleryViewExtension.adapter
        }
    }

    fun setParts(parts: LinkedHashMap<KClass<*>, AdapterPart>) {
        adapter.parts = parts
    }

    // oldItems is unused, and the whole list is redrawn on each update.
    override fun setItems(newItems: List<Any>, oldItems: List<Any>) {
        adapter.items = newItems
        adapter.notifyDataSetChanged()
        stopRefreshing()
    }

    override fun stopRefreshing() {
        progressBar.visibility = View.GONE
    }

    // indexOf gives the first matching row, or -1 if the photo is not in the list. If a smooth
    // scroll throws anything, the list jumps instantly instead.
    override fun showImageFor(scrollToPhoto: Photo, smooth: Boolean) {
        if (smooth){
            try {
                recyclerView.smoothScrollToPosition(adapter.items.indexOf(scrollToPhoto))
            } catch (e: Throwable){
                recyclerView.scrollToPosition(adapter.items.indexOf(scrollToPhoto))
            }
        } else {
            recyclerView.scrollToPosition(adapter.items.indexOf(scrollToPhoto))
        }
    }

    override fun showImageAt(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    // This only drops the adapter's items and sends no change notification.
    fun destroyViews() {
        adapter.items = emptyList()
    }
}
