/*
 * Models one Flickr photo and builds its image URLs from farm, server, id and secret; @Parcel lets
 * it be carried through Android parcels.
 */
package right.apps.photo.map.data.flickr.model

import org.parceler.Parcel

@Parcel
data class FlickrPhoto(
  var id: String = "",
  var owner: FlickrPhotoOwner = FlickrPhotoOwner(),
  var title: FlickrPhotoContent = FlickrPhotoContent(),
  var description: FlickrPhotoContent = FlickrPhotoContent(),
  var dates: FlickrPhotoDates = FlickrPhotoDates(),
  var usage: FlickrPhotoUsage = FlickrPhotoUsage(),
  var tags: FlickrPhotoTags = FlickrPhotoTags(),
  var location: FlickrPhotoLocation = FlickrPhotoLocation(),
  var media: String = "",
  var secret: String = "",
  var server: String = "",
  var farm: Int = 0 // used to get url
) {
  /**
   * The getter ignores any stored value and rebuilds the URL every time: farm 5, server "12", id
   * "7", secret "ab" give host farm5 and a path ending 12/7_ab_b.jpg, while the thumbnail uses _s.
   */
  var full_image_url: String = ""
    get() = "https://farm$farm.staticflickr.com/$server/${id}_${secret}_b.jpg"

  var thumbnail_url: String = ""
    get() = "https://farm$farm.staticflickr.com/$server/${id}_${secret}_s.jpg"
}
