/*
 * Holds the search area and source selection for a photo query, plus a string key that separates
 * cached results per source and area.
 */
package right.apps.photo.map.data.photos

import java.math.RoundingMode
import java.text.DecimalFormat

import org.parceler.Parcel

@Parcel
open class PhotoRepoConfig(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var radiusInMeters: Int = 0
) {
    var onlyFavorites: Boolean = false
    private var mode: Int = 0
    private val decimalFormat = DecimalFormat("##.000")

    /**
     * `and` binds tighter than `>`, so this tests the FOOPX bits of mode.
     */
    fun isFooPx() = mode and Mode.FOOPX > 0

    fun isFlickr() = mode and Mode.FLICKR > 0

    fun setMode(fooPx: Boolean, flickr: Boolean) {
        mode = 0
        mode += if (fooPx) Mode.FOOPX else 0
        mode += if (flickr) Mode.FLICKR else 0
    }

    fun key(): String {
        val modeString = when {
            isFooPx() -> "foopx"
            isFlickr() -> "flickr"
            else -> ""
        }

        decimalFormat.roundingMode = RoundingMode.CEILING

        // Example: flickr mode, 52.5, 13.25 and radius 1000 give "flickr52.50013.2501000"; with
        // both modes set, only "foopx" is prefixed.
        return modeString + decimalFormat.format(latitude) + decimalFormat.format(longitude) + radiusInMeters.toString()
    }

    /**
     * A coordinate of exactly 0.0 counts as unset.
     */
    fun hasCoordinates() = latitude != 0.0 && longitude != 0.0
}

val PhotoRepoConfig.radiusInMi get() = radiusInMeters * 0.621371192
