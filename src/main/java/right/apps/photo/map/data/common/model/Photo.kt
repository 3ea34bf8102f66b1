/*
 * Models one photo from either Flickr or the FooPx source. Extension properties route url,
 * location, thumbnails and ids to the sub-object that matches photoType, and the other sub-object
 * is ignored. The @Parcel annotation pairs it with Photo$$Parcelable, which writes its fields by
 * name. The firebase_id strings use the same prefixes that parseFirebaseEntry splits on.
 */
package right.apps.photo.map.data.common.model

import com.google.android.gms.maps.model.LatLng
import org.parceler.Parcel
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.foopx.model.FooPxPhoto
import right.apps.photo.map.data.foopx.model.full_image_url
import right.apps.photo.map.data.foopx.model.photo_url
import right.apps.photo.map.data.foopx.model.thumbnail_url

@Parcel
data class Photo(val photoType: PhotoType = PhotoType.FOO_PX,
                 val flickrData: FlickrListPhoto = FlickrListPhoto(),
                 val fooPxData: FooPxPhoto = FooPxPhoto()) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. Two photos
     * that differ only in favorite compare equal.
     */
    var favorite = false
}

fun Photo.isFooPx() = this.photoType == PhotoType.FOO_PX

fun Photo.isFlickr() = this.photoType == PhotoType.FLICKR

val Photo.url: String
    get() =
        when {
            isFooPx() -> this.fooPxData.photo_url
            isFlickr() -> this.flickrData.photo_url
            else -> ""
        }

/**
 * Any type other than FOO_PX reads Flickr coordinates, while url returns an empty string for other
 * types.
 */
val Photo.latLng: LatLng
    get() =
        LatLng(
                when {
                    isFooPx() -> this.fooPxData.latitude
                    else -> this.flickrData.latitude
                },
                when {
                    isFooPx() -> this.fooPxData.longitude
                    else -> this.flickrData.longitude
                })

val Photo.full_image_url: String
    get() {
        return if (this.isFlickr()) {
            this.flickrData.full_image_url
        } else if (this.isFooPx()) {
            // The FooPx value is nullable, and !! throws when it is null.
            this.fooPxData.full_image_url!!
        } else {
            ""
        }
    }

val Photo.thumbnail_url: String
    get() {
        return if (this.isFlickr()) {
            this.flickrData.thumbnail_url
        } else if (this.isFooPx()) {
            this.fooPxData.thumbnail_url!!
        } else {
            ""
        }
    }

val Photo.thumbnails: List<String>
    get() {
        return if (this.isFlickr()) {
            this.flickrData.thumbnails
        } else if (this.isFooPx()) {
            listOf(this.fooPxData.thumbnail_url!!)
        } else {
            listOf()
        }
    }

/**
 * A Flickr photo with id "42" yields "flickr_42", which parseFirebaseEntry maps back to FLICKR and
 * "42".
 */
val Photo.firebase_id: String
    get() {
        return if (this.isFlickr()) {
            "flickr_" + this.flickrData.id
        } else if (this.isFooPx()) {
            "foopx_" + this.fooPxData.id
        } else {
            ""
        }
    }

fun LegacyPhoto.isFooPx() = this.photoType == PhotoType.FOO_PX

fun LegacyPhoto.isFlickr() = this.photoType == PhotoType.FLICKR

val LegacyPhoto.firebase_id: String
    get() {
        return if (this.isFlickr()) {
            "flickr_" + this.flickrData.id
        } else if (this.isFooPx()) {
            "foopx_" + this.fooPxData.id
        } else {
            ""
        }
    }

/**
 * Builds a per-photo transition name. A FooPx photo with id 7 gives "transition_markerfoopx_7".
 */
fun Photo.transitionName(): String {
    return if (this.isFooPx()){
        "transition_marker" + "foopx_" + this.fooPxData.id
    } else if (isFlickr()) {
        "transition_marker" + "flickr_" + this.flickrData.id
    } else {
        "transition_marker"
    }
}
