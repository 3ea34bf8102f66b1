/*
 * Actions a gallery page raises for its photo: open the original, zoom, navigate, toggle favorite
 * and share. Each passes the Photo it concerns.
 */
package right.apps.photo.map.ui.gallery.view

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.ui.common.view.EventsDelegate

/**
 *
 * View events to be implemented by presenter
 */
interface PageGalleryViewPageItemEventsDelegate : EventsDelegate {
  fun onOriginal(photo: Photo)
  fun onZoom(photo: Photo)
  fun onNavigate(photo: Photo)
  fun onFavoriteChanged(photo: Photo)
  fun share(photo: Photo)
}
