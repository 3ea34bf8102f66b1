/*
 * A page screen contract that adds a way to close the gallery.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.ui.common.presenter.ScreenContract

interface PageGalleryViewPageContract : ScreenContract {
  fun closeGallery()
}
