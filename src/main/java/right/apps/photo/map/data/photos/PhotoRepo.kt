/*
 * Builds the map's photo list for one PhotoRepoConfig by merging favorites with Flickr and FooPx
 * results. Each source comes from a private helper that loads through LoaderProvider with a
 * per-config memory cache and wraps raw items in Photo. A source that is switched off emits one
 * empty list, so the combining operator still gets a value from it. getPhotosParallel re-emits
 * whenever any source emits, while getPhotosCombined pairs emissions one to one; both put Flickr
 * photos first, then FooPx, then favorites found in neither.
 */
package right.apps.photo.map.data.photos

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.cache.LoaderProvider
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.flickr.FlickrListMemoryCache
import right.apps.photo.map.data.flickr.FlickrService
import right.apps.photo.map.data.foopx.FooPxListMemoryCache
import right.apps.photo.map.data.foopx.FooPxService

import rx.Observable
import rx.functions.Func3
import rx.functions.Func4

@Singleton
class PhotoRepo @Inject constructor(
        private val flickrService: FlickrService,
        private val fooPxService: FooPxService,
        private val favoritesRepo: FavoritesRepo,
        private val loader: LoaderProvider,
        private val flickrListMemoryCache: FlickrListMemoryCache,
        private val fooPxListMemoryCache: FooPxListMemoryCache
) {

    /**
     * Uses combineLatest, so nothing is emitted until every source, the cache invalidation stream
     * included, has emitted once; after that, each emission from any source yields a freshly
     * merged list.
     */
    fun getPhotosParallel(configuration: PhotoRepoConfig, force: Boolean = false, firstTimeout: (() -> Unit)? = null): Observable<List<Photo>> {
        val itemsObservable: Observable<List<Photo>> = Observable.combineLatest(
                favoritesRepo.invalidateCache(), favoritesRepo.getAll(),
                flickrApiObservable(configuration, force), fooPxApiObservable(configuration, force),
                Func4 { _: Unit?, favorites: List<Photo>, flickrPhotos: List<Photo>, fooPxPhotos: List<Photo> ->
                    val favoritesNotInFlickr = favorites - flickrPhotos
                    // Example: favorites [A, B, C], Flickr [A] and FooPx [B] give restFavorites
                    // [C] and a result of [A, B, C]; removal relies on Photo equality.
                    val restFavorites = favoritesNotInFlickr - fooPxPhotos
                    favoritesRepo.applyFavoritesState(flickrPhotos.toMutableList())
                    favoritesRepo.applyFavoritesState(fooPxPhotos.toMutableList())
                    flickrPhotos + fooPxPhotos + restFavorites
                }
        )

        // Set by the completion callback and read on the timer's thread, hence atomic.
        val itemsObservableCompleted = AtomicBoolean(false)

        // Notify the caller if the items have not completed within 6 seconds
        if (firstTimeout != null){
            // The six seconds count from this call, not from subscription to the returned
            // observable, and the timer is not tied to that subscription.
            Observable.timer(6, TimeUnit.SECONDS).subscribe {
                if (!itemsObservableCompleted.get()){
                    firstTimeout.invoke()
                }
            }
        }

        return itemsObservable.doOnCompleted {
            itemsObservableCompleted.set(true)
        }
    }

    /**
     * Uses zip, so the nth result combines the nth emission of each source, and output ends when
     * the shortest source completes; a disabled source emits once, which allows at most one
     * result.
     */
    fun getPhotosCombined(configuration: PhotoRepoConfig, force: Boolean = false)
            = Observable.zip(
            favoritesRepo.getAll(),
            flickrApiObservable(configuration, force),
            fooPxApiObservable(configuration, force),
            Func3 { favorites: List<Photo>, flickrPhotos: List<Photo>, fooPxPhotos: List<Photo> ->
                val favoritesNotInFlickr = favorites - flickrPhotos
                val restFavorites = favoritesNotInFlickr - fooPxPhotos

                favoritesRepo.applyFavoritesState(flickrPhotos.toMutableList())
                favoritesRepo.applyFavoritesState(fooPxPhotos.toMutableList())

                flickrPhotos + fooPxPhotos + restFavorites
            })

    /**
     * Flickr is queried only when its mode bit is set, favorites-only is off and both coordinates
     * are non-zero.
     */
    private fun flickrApiObservable(configuration: PhotoRepoConfig, force: Boolean): Observable<List<Photo>>
            = if (configuration.isFlickr() && !configuration.onlyFavorites && configuration.hasCoordinates()) {
        loader.load(flickrService.photosWithCoords(configuration))
                .withCache(configuration.key(), flickrListMemoryCache)
                .force(force)
                .getRawObservable()
                .map { list -> list.map { Photo(PhotoType.FLICKR, flickrData = it) } }
                .map {
                    favoritesRepo.applyFavoritesState(it.toMutableList())
                    it
                }
    } else Observable.just(emptyList())

    private fun fooPxApiObservable(configuration: PhotoRepoConfig, force: Boolean): Observable<List<Photo>>
            = if (configuration.isFooPx() && !configuration.onlyFavorites && configuration.hasCoordinates()) {
        loader.load(fooPxService.photos(configuration))
                .withCache(configuration.key(), fooPxListMemoryCache)
                .force(force)
                .getRawObservable()
                .map { list -> list.map { Photo(PhotoType.FOO_PX, fooPxData = it) } }
                .map {
                    favoritesRepo.applyFavoritesState(it.toMutableList())
                    it
                }
    } else Observable.just(emptyList())

}
