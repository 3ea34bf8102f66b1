/*
 * Like Photo, but favorite is a constructor property here, so it counts in equals and copy.
 */
package right.apps.photo.map.data.common.model

import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.foopx.model.FooPxPhoto

/**
 * The defaults give a FOO_PX photo with empty source data.
 */
data class LegacyPhoto(var favorite: Boolean = false,
                 val photoType: PhotoType = PhotoType.FOO_PX,
                 val flickrData: FlickrListPhoto = FlickrListPhoto(),
                 val fooPxData: FooPxPhoto = FooPxPhoto())
