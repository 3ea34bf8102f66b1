/*
 * Names the Flickr API methods for photo search, photo info and photo sizes as string constants.
 */
package right.apps.photo.map.data.flickr.model

class Flickr_Method {
    companion object {

        const val SEARCH = "flickr.photos.search"

        const val GET_INFO = "flickr.photos.getInfo"

        const val GET_SIZES = "flickr.photos.getSizes"
    }
}
