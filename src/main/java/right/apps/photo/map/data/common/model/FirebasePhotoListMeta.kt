/*
 * Holds a list's display title, its id and the permission attached to it.
 */
package right.apps.photo.map.data.common.model

import right.apps.photo.map.data.social.firebase.db.model.ListPermission

data class FirebasePhotoListMeta(val title: String,
                                 val id: String,
                                 val listPermission: ListPermission)
