/*
 * Describes one photo with its rating, location, coordinates, image list and owning user, all held
 * in mutable properties with defaults. The defaults allow the no-argument construction that the
 * generated parcel reader uses before it assigns fields one by one. taken_date is computed on each
 * read by parsing taken_at.
 */
package right.apps.photo.map.data.foopx.model

import java.text.SimpleDateFormat
import java.util.Date

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class FooPxPhoto(var id: Int = 0,
                      var name: String = "",
                      var rating: Double = 0.0,
                      var created_at: String? = "",
                      var location: String? = "",
                      var taken_at: String? = "",
                      var highest_rating: Double = 0.0,
                      var latitude: Double = 0.0,
                      var longitude: Double = 0.0,
                      var url: String = "",
                      var images: List<FooPxPhotoImage> = emptyList(),
                      var user: FooPxUser = FooPxUser())
{
    /**
     * The pattern has no zone field, so the text is read in the device's default time zone.
     */
    val FOOPX_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    // Always derived from taken_at; a value set directly is not returned.
    var taken_date: Date? = null
        get() {
            if(!taken_at.isNullOrEmpty())
            {
                // A new formatter is built on every call, so no SimpleDateFormat is shared between
                // threads.
                val formatter = SimpleDateFormat(FOOPX_DATE_FORMAT)
                // For example, "2015-06-01T12:30:00" gives that local time, and a trailing offset
                // such as "-04:00" is ignored because parse stops after the pattern; text that
                // does not match throws ParseException.
                return formatter.parse(taken_at)
            }
            else
            {
                return null
            }
        }
}
