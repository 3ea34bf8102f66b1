/*
 * GlobalEvent carrying a Photo to subscribers of this class.
 */
package right.apps.photo.map.data.common.rx.bus.events

import right.apps.photo.map.data.common.model.Photo

class PhotoFavoriteChangedGlobalEvent(val photo: Photo) : GlobalEvent
