/*
 * Looks up one photo by type and id; as written, it returns an empty Observable, so subscribers
 * complete without getting a photo.
 */
package right.apps.photo.map.data.photos

import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.flickr.FlickrApiService
import rx.Observable

@Singleton
class PhotoByIdRepo @Inject constructor(private val flickrApi: FlickrApiService) {

    fun getPhotoById(photoType: PhotoType, photoId: String): Observable<Photo> =
        Observable.empty()
}
