/*
 * Describes one Flickr photo size, with every field defaulting to empty or 0.
 */
package right.apps.photo.map.data.flickr.model

data class FlickrSize(
    val label: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val source: String = "",
    val url: String = "",
    val media: String = ""
)
