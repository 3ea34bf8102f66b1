/*
 * Holds the observable state that the drawer's user header binds to, and forwards login and logout
 * taps to the events delegate. Taps do nothing when no delegate is set. Setting a user copies its
 * anonymous flag, display name and email into observable fields and sets loggedIn. Setting null
 * only clears loggedIn, so the name, email and anonymous values keep their previous contents.
 */
package right.apps.photo.map.ui.main.view

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import javax.inject.Inject

import right.apps.photo.map.data.social.model.LocalUser
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

@ActivityScope
class DrawerUserViewExt @Inject constructor(
) : EventsDelegatingViewExtension<DrawerUserViewExtDelegate>,
    DrawerUserViewExtContract {
    override var eventsDelegate: DrawerUserViewExtDelegate? = null

    // ----------- view binding -----------------------------------------------

    fun logInGoogle(view: View) {
        eventsDelegate?.loginGoogle()
    }

    fun logInFacebook(view: View) {
        eventsDelegate?.loginFacebook()
    }

    fun logout(view: View) {
        eventsDelegate?.logoutRequest()
    }

    fun setViews() {}

    override val favCount = ObservableInt(0)
    override var user: LocalUser? = null
        set(value) {
            field = value
            if (value != null) {
                loggedIn.set(true)
                anonymous.set(value.anonymous)
                userName.set(value.displayName)
                email.set(value.email)


            } else {
                loggedIn.set(false)
            }
        }

    val inProgress = ObservableBoolean(false)
    /**
     * This property is backed by the inProgress observable, so bound views see changes made
     * through the contract property.
     */
    override var isInProgress: Boolean
        get() = inProgress.get()
        set(value) {inProgress.set(value)}

    val userName = ObservableField<String>()
    val loggedIn = ObservableField<Boolean>(false)
    val anonymous = ObservableBoolean(false)
    val email = ObservableField<String>()
}
