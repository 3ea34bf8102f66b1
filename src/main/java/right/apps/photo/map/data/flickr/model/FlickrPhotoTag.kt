/*
 * Holds one photo tag in mutable fields that each start as an empty string.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoTag(
    var id: String = "",
    var raw: String = "",
    var _content: String = ""
)
