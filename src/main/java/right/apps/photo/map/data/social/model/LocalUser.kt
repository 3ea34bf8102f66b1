/*
 * Mutable user record with two ids, an anonymous flag, an email and a display name; clear puts
 * every field back to its default.
 */
package right.apps.photo.map.data.social.model

import right.apps.photo.map.data.social.firebase.db.model.FirebaseDBUser

data class LocalUser(
        var firebaseUserId:String? = null,
        var oldFirebaseUserId:String? = null) {
    /**
     * Properties declared in the body are left out of the data class equals, hashCode, copy and
     * toString, so two users that differ only here compare equal.
     */
    var anonymous = true
    var email: String? = null
    var displayName:String?= null

    fun clear(){
        firebaseUserId = null
        oldFirebaseUserId = null
        anonymous = true
        email = null
        displayName = null
    }

    fun asFirebaseDBUser(): FirebaseDBUser {
        // A null email becomes an empty string here.
        return FirebaseDBUser(email?:"")
    }
}
