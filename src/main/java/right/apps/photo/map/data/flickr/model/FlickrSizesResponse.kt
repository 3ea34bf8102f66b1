/*
 * Holds a Flickr size list with Boolean usage flags, defaulting to false and empty.
 */
package right.apps.photo.map.data.flickr.model

data class FlickrSizesResponse(
    val canblog: Boolean = false,
    val canprint: Boolean = false,
    val candownload: Boolean = false,
    val size: List<FlickrSize> = emptyList()
)
