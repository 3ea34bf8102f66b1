/*
 * Commands for the gallery pager view: show photos, jump to one, and toggle share progress.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.data.common.model.Photo

/**
 * View contract
 */
interface PageGalleryViewExtensionContract {
  fun showShareProgress()
  fun hideShareProgress()
  fun showImageAt(index: Int)
  fun displayImages(imageList: List<Photo>)
}
