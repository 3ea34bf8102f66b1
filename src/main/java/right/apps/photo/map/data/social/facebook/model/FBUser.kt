/*
 * Holds the Facebook user's id, email and name as immutable values.
 */
package right.apps.photo.map.data.social.facebook.model

data class FBUser(val id: String,
                  val email: String,
                  val name: String)
