/*
 * Holds one page of a paged Flickr photo list result.
 */
package right.apps.photo.map.data.flickr.model

data class FlickrPageResponse(
  var page: Int = 0,
  var pages: Int = 0,
  var perPage: Int = 0,
  var total: Int = 0,
  var photo: List<FlickrListPhoto> = listOf()
)
