/*
 * Two-constant enum that Gson maps to and from the strings "1" and "2".
 */
package right.apps.photo.map.data.common.model

import com.google.gson.annotations.SerializedName

enum class PhotoType {
    @SerializedName("1")
    FOO_PX,
    @SerializedName("2")
    FLICKR
}
