/*
 * Holds a photo owner's id, names and location, each defaulting to an empty string.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoOwner(
    val nsid: String = "",
    val username: String = "",
    val realname: String = "",
    val location: String = ""
)
