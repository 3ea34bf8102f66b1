/*
 * Holds a user's name for Parceler, defaulting to an empty string.
 */
package right.apps.photo.map.data.foopx.model

import org.parceler.Parcel

@Parcel
data class FooPxUser(val username: String = "")
