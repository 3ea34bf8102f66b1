package right.apps.photo.map.data.common.model

import org.parceler.Parcel
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.foopx.model.FooPxPhoto

/**
 * Favorite sits outside the constructor, so equals and hashCode ignore it.
 */
@Parcel
data class Photo(val photoType: PhotoType = PhotoType.FOO_PX,
                 val flickrData: FlickrListPhoto = FlickrListPhoto(),
                 val fooPxData: FooPxPhoto = FooPxPhoto()) {

    var favorite = false
}
