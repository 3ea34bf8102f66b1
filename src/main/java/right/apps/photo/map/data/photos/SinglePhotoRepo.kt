/*
 * Fetches one photo by id from either the FooPx or the Flickr service, passing each service call
 * to the loader with a memory cache and then a preferences cache attached under that id. Each
 * result is logged as coming from a cache or the network, then wrapped in a Photo tagged with its
 * source type. Both methods share this pipeline and differ only in which service, caches and photo
 * type they use.
 */
package right.apps.photo.map.data.photos

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.common.cache.LoaderProvider
import right.apps.photo.map.data.common.cache.LoaderResult
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.flickr.FlickrMemoryCache
import right.apps.photo.map.data.flickr.FlickrPrefsCache
import right.apps.photo.map.data.flickr.FlickrService
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.foopx.FooPxMemoryCache
import right.apps.photo.map.data.foopx.FooPxPrefsCache
import right.apps.photo.map.data.foopx.FooPxService
import right.apps.photo.map.data.foopx.model.FooPxPhoto

import rx.Observable

@Singleton
class SinglePhotoRepo
@Inject
constructor(private val flickrService: FlickrService, private val fooPxService: FooPxService,
            private val loader: LoaderProvider,
            private val fooPxMemoryCache: FooPxMemoryCache,
            private val flickrMemoryCache: FlickrMemoryCache,
            private val fooPxPrefsCache: FooPxPrefsCache,
            private val flickrPrefsCache: FlickrPrefsCache,
            private val logging: Logging) {
    // Any error from the network or a cache ends the stream with no item instead of an error, so
    // callers see plain completion and no photo.
    fun getFooPxPhoto(id: String): Observable<Photo> = loader.load(fooPxService.photo(id))
            .withCache(id, fooPxMemoryCache).withCache(id, fooPxPrefsCache)
            .getObservable()
            .doOnNext { it: LoaderResult<FooPxPhoto> ->
                when (it.isCachedValue) {
                    // The escaped dollar sign prints a literal "$" in front of the cache's
                    // metaCache value.
                    true -> logging.log("obtained from \$${it.metaCache} -> $it")
                    else -> logging.log("obtained from network -> $it")
                }
            }
            .map { Photo(PhotoType.FOO_PX, fooPxData = it.value) }
            .onErrorResumeNext { Observable.empty<Photo>() }


    // Same pipeline as getFooPxPhoto, but the Flickr value goes in as the second positional
    // argument of Photo rather than the named fooPxData.
    fun getFlickrPhoto(id: String): Observable<Photo> = loader.load(flickrService.photo(id))
            .withCache(id, flickrMemoryCache).withCache(id, flickrPrefsCache)
            .getObservable()
            .doOnNext { it: LoaderResult<FlickrListPhoto> ->
                when (it.isCachedValue) {
                    true -> logging.log("obtained from \$${it.metaCache} -> $it")
                    else -> logging.log("obtained from network -> $it")
                }
            }
            .map { Photo(PhotoType.FLICKR, it.value) }
            .onErrorResumeNext { Observable.empty<Photo>() }


}
