/*
 * Holds the geo context constant UNDEFINED as a compile-time Int value.
 */
package right.apps.photo.map.data.flickr.model

class Flickr_GeoContext {
    companion object {

        const val UNDEFINED = 0
        
    }
}
