/*
 * Declares what a list gallery view must support: replacing item lists, scrolling to a photo or
 * index, and ending a refresh.
 */
package right.apps.photo.map.ui.listgallery.view

import right.apps.photo.map.data.common.model.Photo

interface ListGalleryViewExtensionContract {

    fun setItems(newItems: List<Any>, oldItems: List<Any> = listOf())

    fun showImageFor(scrollToPhoto: Photo, smooth: Boolean = true)

    fun showImageAt(position: Int)

    fun stopRefreshing()
}
