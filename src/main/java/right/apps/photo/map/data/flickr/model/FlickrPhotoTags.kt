/*
 * Holds a photo's tags as a mutable list field that starts empty.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoTags(
    var tag: List<FlickrPhotoTag> = emptyList()
)
