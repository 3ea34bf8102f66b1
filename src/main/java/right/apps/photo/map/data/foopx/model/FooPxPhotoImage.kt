/*
 * Holds one rendition of a photo: its size, format, and plain and https addresses.
 */
package right.apps.photo.map.data.foopx.model

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class FooPxPhotoImage(var size : Int = 0,
                           var url : String = "",
                           var https_url : String = "",
                           var format : String = "")
