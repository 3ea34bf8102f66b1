/*
 * Holds the Flickr sort value for descending interestingness as a constant.
 */
package right.apps.photo.map.data.flickr.model

class Flickr_Sort {
    companion object {

        const val INTREST_DESC = "interestingness-desc"

    }
}
