/*
 * Enumerates four list permission values; their declared order fixes each ordinal.
 */
package right.apps.photo.map.data.social.firebase.db.model

enum class ListPermission {
    READ,
    WRITE,
    OWNER,
    OWNER_FAV
}
