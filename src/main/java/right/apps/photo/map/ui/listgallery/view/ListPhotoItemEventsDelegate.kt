/*
 * Declares the callbacks a photo list item raises for favorite toggles, navigation, sharing and
 * opening the original.
 */
package right.apps.photo.map.ui.listgallery.view

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.ui.common.view.EventsDelegate

interface ListPhotoItemEventsDelegate : EventsDelegate {

    fun onFavoriteChanged(photo: Photo)

    fun onNavigate(photo: Photo)

    fun share(photo: Photo)

    fun onOriginal(photo: Photo)
}
