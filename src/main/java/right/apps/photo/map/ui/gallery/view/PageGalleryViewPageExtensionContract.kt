/*
 * Commands for one page's photo view: the transition name, a zoom reset and the photo.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.data.common.model.Photo

interface PageGalleryViewPageExtensionContract {
  fun applyTransitionName(transitionName: String)
  fun resetZoom()
  fun setPhoto(photo: Photo)
}
