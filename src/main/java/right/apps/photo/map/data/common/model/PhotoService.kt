/*
 * Mutable icon, name and checked flag, all defaulted so it can be built without arguments.
 */
package right.apps.photo.map.data.common.model

import com.mikepenz.fontawesome_typeface_library.FontAwesome

data class PhotoService(
        var icon: FontAwesome.Icon = FontAwesome.Icon.faw_ambulance,
        var name: String = "",
        var checked: Boolean = false)
