/*
 * NavigationEvent carrying a Photo and a zoomAccurate flag to subscribers.
 */
package right.apps.photo.map.data.common.rx.bus.events

import right.apps.photo.map.data.common.model.Photo

class CloseListGalleryNavigationEvent(
        val photo: Photo,
        val zoomAccurate: Boolean) : NavigationEvent
