/*
 * Keeps favorite photos in the social backend and mirrors them in an in-memory list. getAll fills
 * that list by resolving each stored FOO_PX or FLICKR entry into a full photo through
 * SinglePhotoRepo. Until getAll has emitted, the list is null, so applyFavoritesState leaves
 * photos untouched and cachedSize reports zero. add and remove update the list at once, then write
 * to the backend and, once it emits, post a change event on the global bus and record it;
 * hadChangeEvents reads and clears that record.
 */
package right.apps.photo.map.data.favorites

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.cache.prune.PercentInvalidatePruneStrategy
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.GlobalBus
import right.apps.photo.map.data.common.rx.bus.events.PhotoFavoriteChangedGlobalEvent
import right.apps.photo.map.data.flickr.FlickrPrefsCache
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.foopx.FooPxPrefsCache
import right.apps.photo.map.data.foopx.model.FooPxPhoto
import right.apps.photo.map.data.photos.SinglePhotoRepo
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites

import rx.Observable

/**
 * Simple repository for persisting favorite photos in the social backend.
 */

@Singleton
class FavoritesRepo @Inject constructor(
        private val firebaseDBFavorites: FirebaseDBFavorites,
        private val singlePhotoRepo: SinglePhotoRepo,
        private val schedulers: Schedulers,
        private val fooPxPrefsCache: FooPxPrefsCache,
        private val flickrPrefsCache: FlickrPrefsCache,
        private val globalBus: GlobalBus
) {

    /**
     * Local list of all favorites, loaded from the social backend.
     */
    private var all: MutableList<Photo>? = null

    /**
     * List of recent change events. Used for identifying whether any related change
     * happened for other related events.
     */
    private val eventsList = mutableListOf<PhotoFavoriteChangedGlobalEvent>()

    /**
     * Each favorite is fetched on the io scheduler and flagged as favorite; mergeDelayError with
     * concurrency 1 subscribes to them one at a time and holds back any failure until the rest
     * finish, then toList gathers them into the list that replaces the mirror.
     */
    fun getAll(): Observable<List<Photo>> {
        return firebaseDBFavorites.getAll().flatMap {
            if (!it.isEmpty()) {

                val fooPxFavorites = it.filter {
                    it.photoType == PhotoType.FOO_PX
                }.map {
                    singlePhotoRepo.getFooPxPhoto(it.photoId)
                            .subscribeOn(schedulers.io)
                            .map {
                                it.favorite = true
                                it
                            }
                }

                val flickrFavorites = it.filter {
                    it.photoType == PhotoType.FLICKR
                }.map {
                    singlePhotoRepo.getFlickrPhoto(it.photoId)
                            .subscribeOn(schedulers.io)
                            .map {
                                it.favorite = true
                                it
                            }
                }

                val allFavorites = fooPxFavorites + flickrFavorites
                Observable.mergeDelayError(allFavorites, 1)
                        .toList()
                        .doOnNext {
                            all = it
                        }

            } else {
                // An empty backend result still sets the mirror to an empty list rather than null,
                // so later add calls are kept in it.
                this@FavoritesRepo.all = mutableListOf()
                Observable.just(emptyList())
            }

        }
    }

    /**
     * Prunes the FooPx and Flickr photo caches.
     */
    fun invalidateCache(): Observable<Unit> {
        // concat prunes the FooPx cache before the Flickr cache, each with 10 passed to the
        // strategy; if neither emits, a single Unit is emitted so subscribers still receive a
        // value.
        return Observable.concat(
                PercentInvalidatePruneStrategy<FooPxPhoto>(10).prune(fooPxPrefsCache),
                PercentInvalidatePruneStrategy<FlickrListPhoto>(10).prune(flickrPrefsCache)
        ).switchIfEmpty(Observable.just(Unit))
    }

    fun applyFavoritesState(photos: MutableList<Photo>) = photos.apply {
        all?.let { favorites ->
            forEach {
                // Membership uses Photo equality; photos not in the list keep whatever flag they
                // already had.
                if (it in favorites) {
                    it.favorite = true
                }
            }
        }
    }

    fun cachedSize() = all?.size ?: 0

    fun remove(photo: Photo): Observable<Any> {
        // The mirror changes before the backend call runs, and it stays changed whatever that call
        // returns.
        all?.remove(photo)
        return firebaseDBFavorites.remove(photo).doOnNext {
            postChangedEvent(photo)
        }
    }

    fun add(photo: Photo): Observable<Any> {
        all?.add(photo)
        return firebaseDBFavorites.add(photo).doOnNext {
            postChangedEvent(photo)
        }
    }

    private fun postChangedEvent(photo: Photo) {
        PhotoFavoriteChangedGlobalEvent(photo).let {
            eventsList.add(it)
            globalBus.post(it)
        }
    }

    /**
     * Checks and resets event list. Used for identifying
     * whether any related change happened for other related events.
     */
    fun hadChangeEvents(): Boolean {
        // True if at least one add or remove reached the backend since the previous call.
        val hadEvents = eventsList.size > 0
        eventsList.clear()
        return hadEvents
    }

}
