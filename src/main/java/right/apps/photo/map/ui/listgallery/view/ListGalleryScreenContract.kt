/*
 * Lets the presenter ask the list gallery screen to close itself.
 */
package right.apps.photo.map.ui.listgallery.view

import right.apps.photo.map.ui.common.presenter.ScreenContract

interface ListGalleryScreenContract : ScreenContract {

    fun closeGallery()
}
