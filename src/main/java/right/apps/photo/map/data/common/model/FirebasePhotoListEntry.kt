/*
 * Pairs a photo's source type with its id. Equality compares both values.
 */
package right.apps.photo.map.data.common.model

data class FirebasePhotoListEntry(val photoType: PhotoType,
                                  val photoId: String)
