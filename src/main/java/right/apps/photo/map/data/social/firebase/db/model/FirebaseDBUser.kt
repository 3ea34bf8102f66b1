/*
 * Wraps one email string; the default value lets it be constructed with no arguments.
 */
package right.apps.photo.map.data.social.firebase.db.model

class FirebaseDBUser(val email:String = "") {
}
