/*
 * Login and logout callbacks; the drawer user extension raises loginGoogle, loginFacebook and
 * logoutRequest.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface DrawerUserViewExtDelegate : EventsDelegate {
    fun logoutRequest()
    fun logout()
    fun loginFacebook()
    fun loginGoogle()
}
