/*
 * Wraps exactly one FlickrPhoto; unlike its siblings it has no defaults.
 */
package right.apps.photo.map.data.flickr.model

data class FlickrPhotoReponse(
    val photo: FlickrPhoto
)
