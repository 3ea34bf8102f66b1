/*
 * Turns a prefixed list entry back into its source type and photo id, reversing the prefixes that
 * Photo.firebase_id adds.
 */
@file:JvmName("FirebasePhotoListEntryKt")

package right.apps.photo.map.data.common.model

fun parseFirebaseEntry(entry: String): FirebasePhotoListEntry {
    // Any entry without "foopx_" counts as Flickr, so "flickr_42" gives FLICKR and "42". An entry
    // with neither prefix makes split throw.
    if (entry.contains("foopx_")) {
        return FirebasePhotoListEntry(PhotoType.FOO_PX, entry.split("foopx_")[1])
    } else {
        return FirebasePhotoListEntry(PhotoType.FLICKR, entry.split("flickr_")[1])
    }
}
