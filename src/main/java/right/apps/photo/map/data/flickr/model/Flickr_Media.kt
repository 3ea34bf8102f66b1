/*
 * Holds the media type string "photos" as a compile-time constant.
 */
package right.apps.photo.map.data.flickr.model

class Flickr_Media {
    companion object {

        const val PHOTOS = "photos"

    }
}
