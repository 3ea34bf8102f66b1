/*
 * Holds three date strings, posted, taken and lastupdate, empty by default and marked for
 * Parceler.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoDates(
  var posted: String = "",
  var taken: String = "",
  var lastupdate: String = ""
)
