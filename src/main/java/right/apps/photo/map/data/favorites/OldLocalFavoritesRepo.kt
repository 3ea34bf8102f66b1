/*
 * Stores legacy favorite photos locally through LocalRepository, capped at 500 entries and
 * persisted by a shared-preferences strategy, and keeps each photo's favorite flag in step. add
 * and remove update storage first, then set the flag, post a change event on the global bus and
 * record it, so hadEvents can tell whether anything changed since it was last asked. Two photos
 * are treated as equal when their type and their source-specific id match.
 */
package right.apps.photo.map.data.favorites

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.LocalRepository
import right.apps.photo.map.data.common.model.LegacyPhoto
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.common.rx.bus.GlobalBus
import right.apps.photo.map.data.common.rx.bus.events.LegacyPhotoFavoriteChangedGlobalEvent
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy

@Singleton
class OldLocalFavoritesRepo @Inject constructor(
        private val sharedPreferencesPersistenceStrategy: LegacySharedPreferencesPhotoPersistenceStrategy,
        private val globalBus: GlobalBus
) : LocalRepository<LegacyPhoto>(
        OldLocalFavoritesRepo.MAXIMUM_ENTRIES,
        sharedPreferencesPersistenceStrategy
) {

    private val eventsList = mutableListOf<LegacyPhotoFavoriteChangedGlobalEvent>()

    companion object {
        const val MAXIMUM_ENTRIES = 500
    }

    override fun add(item: LegacyPhoto) {
        super.add(item)
        item.favorite = true
        LegacyPhotoFavoriteChangedGlobalEvent(item).let {
            eventsList.add(it)
            globalBus.post(it)
        }
    }

    override fun remove(item: LegacyPhoto) {
        super.remove(item)
        item.favorite = false
        LegacyPhotoFavoriteChangedGlobalEvent(item).let {
            eventsList.add(it)
            globalBus.post(it )
        }
    }

    /**
     * Photos of different types never match; photos of the same type match on the id of that
     * type's data, so other fields may differ.
     */
    override fun itemsEqual(item1: LegacyPhoto, item2: LegacyPhoto): Boolean {
        if (item1.photoType != item2.photoType) return false
        return when (item1.photoType) {
            PhotoType.FOO_PX -> item1.fooPxData.id == item2.fooPxData.id
            PhotoType.FLICKR -> item1.flickrData.id == item2.flickrData.id
        }
    }

    /**
     * Checks and resets event list. Used for identifying
     * whether any related change happened for other related events.
     */
    fun hadEvents(): Boolean {
        val hadEvents = eventsList.size > 0
        eventsList.clear()
        return hadEvents
    }

    /**
     * Sets the flag both ways: photos held in the repository become favorites and all others are
     * cleared.
     */
    fun applyFavoritesState(photos: MutableList<LegacyPhoto>) {
        photos.forEach {
            it.favorite = contains(it)
        }
    }
}
