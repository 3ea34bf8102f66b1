/*
 * GlobalEvent carrying a LegacyPhoto to subscribers of this class.
 */
package right.apps.photo.map.data.common.rx.bus.events

import right.apps.photo.map.data.common.model.LegacyPhoto

class LegacyPhotoFavoriteChangedGlobalEvent(val photo: LegacyPhoto) : GlobalEvent
