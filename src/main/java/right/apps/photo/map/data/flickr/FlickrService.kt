/*
 * Wraps the Flickr API for the photo repository. Search results are filtered down to photos with
 * nonzero coordinates, and a single-photo lookup is flattened into the same list model the search
 * returns.
 */
package right.apps.photo.map.data.flickr

import javax.inject.Inject
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.data.photos.radiusInMi
import rx.Observable

class FlickrService @Inject constructor(private val flickrApi : FlickrApiService) {

    /**
     * The radius is radiusInMi divided by 1000, sent with the default mi units.
     */
    fun photosWithCoords(configuration: PhotoRepoConfig) =
            // Drop photos with a zero latitude or longitude
            flickrApi.searchPhotos(configuration.latitude, configuration.longitude,
                    configuration.radiusInMi / 1000)
                    .map { it.photos.photo.filter { it.latitude != 0.0 && it.longitude != 0.0 } }

    /**
     * Copies the nested getInfo response into a FlickrListPhoto field by field, taking the title
     * from its _content. Tags are not a constructor argument, so they are set afterwards.
     */
    fun photo(id : String) : Observable<FlickrListPhoto> =
        flickrApi.getPhoto(id).map {
            FlickrListPhoto(it.photo.id, it.photo.owner.nsid, it.photo.title._content, it.photo.description, it.photo.secret,
                    it.photo.server, it.photo.farm, it.photo.dates.taken, it.photo.owner.username,
                    it.photo.location.latitude, it.photo.location.longitude, it.photo.location.accuracy,
                    it.photo.media).apply {
                // Tags are joined from their raw values with a comma and a space, e.g. city and
                // night give "city, night"; an empty tag list gives an empty string.
                tags = it.photo.tags.tag.map { it.raw }.joinToString(", ")
            }
        }
}
