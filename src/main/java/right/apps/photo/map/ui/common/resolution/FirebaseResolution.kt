/*
 * Optional Firebase error hook, returning false unless an implementer overrides it.
 */
package right.apps.photo.map.ui.common.resolution

import com.google.firebase.FirebaseException

interface FirebaseResolution {
    fun onFirebaseException(it: FirebaseException): Boolean = false
}
