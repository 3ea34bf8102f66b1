/*
 * Gallery events delegate, reporting which page index the user selected.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface ImageGalleryDelegate : EventsDelegate {

    fun pageSelected(index: Int)
}
