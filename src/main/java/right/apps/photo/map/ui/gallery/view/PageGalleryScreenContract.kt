/*
 * Screen-level callback that lets the presenter report the current photo position and count.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.ui.common.presenter.ResolvedScreenContract

interface PageGalleryScreenContract : ResolvedScreenContract {
    fun updateImageIndex(size: Int, currentPhotoIndex: Int)

}
