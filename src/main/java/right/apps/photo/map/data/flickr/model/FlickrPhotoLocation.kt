/*
 * Holds latitude and longitude as doubles and an integer accuracy, all zero by default, and is
 * marked for Parceler.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhotoLocation(
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var accuracy: Int = 0
)
