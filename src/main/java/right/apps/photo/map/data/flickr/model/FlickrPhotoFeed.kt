package right.apps.photo.map.data.flickr.model

data class FlickrPhotoFeed(
  var photos: FlickrPageResponse,
  var state: String = ""
)
