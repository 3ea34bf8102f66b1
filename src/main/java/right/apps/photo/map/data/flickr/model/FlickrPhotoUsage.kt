/*
 * Holds four Flickr usage flags as Int values defaulting to 0, annotated for Parceler.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoUsage(
    var candownload: Int = 0,
    var canblog: Int = 0,
    var canprint: Int = 0,
    var canshare: Int = 0
)
