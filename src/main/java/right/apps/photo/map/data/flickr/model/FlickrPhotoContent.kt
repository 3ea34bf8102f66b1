/*
 * Holds one _content string, empty by default, marked for Parceler.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoContent(
  var _content: String = ""
)
