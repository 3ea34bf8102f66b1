/*
 * Wraps Facebook login and the Graph "me" request as RxJava Observables. Login reuses the
 * provider's token when it exists and has not expired. Otherwise it registers one callback on each
 * CallbackManager held by ActivityFBCallbackLinker and then starts the login flow. For that to
 * work, the activity must be linked before subscribing and must forward its results through
 * notifyLink. userProfile requests id, name and email for the provider's current token and parses
 * the reply with Gson.
 */
package right.apps.photo.map.data.social.facebook

import android.app.Activity
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import right.apps.photo.map.data.social.facebook.model.FBUser
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate

import rx.Observable

@Singleton
class RxFacebook @Inject constructor(
        private val loginManager:LoginManager,
        private val activityFBCallbackLinker: ActivityFBCallbackLinker,
        private val accessTokenProvider: Provider<AccessToken?>) : MainLifecycleDelegate, ExtraLifecycleDelegate {

    // Reads always come from the provider; the setter only stores the value.
    var accessToken: AccessToken? = null
        get() = accessTokenProvider.get()

    /**
     * Each subscription starts a new login when no usable token exists, and a cancelled login
     * completes without emitting.
     */
    fun loginWithReadPermissions(activity: Activity, permissions: List<String>): Observable<AccessToken> {
        val accessToken = accessTokenProvider.get()
        if(accessToken != null && !accessToken.isExpired) {
            return Observable.just(accessToken)
        } else {
            return Observable.create {
                val callback = object: FacebookCallback<LoginResult> {
                    override fun onCancel() { it.onCompleted() }

                    override fun onError(error: FacebookException?) { it.onError(error) }

                    override fun onSuccess(result: LoginResult?) {
                        if (result != null) {
                            it.onNext(result.accessToken)
                            it.onCompleted()
                        } else {
                            it.onError(NullPointerException("result null"))
                        }
                    }
                }

                // The callback goes on every linked manager, not only this activity's. With no
                // links it never fires and the Observable never terminates.
                activityFBCallbackLinker.links.forEach {
                    loginManager.registerCallback(it.value, callback)
                }

                loginManager.logInWithReadPermissions(activity, permissions)
            }
        }
    }

    fun userProfile(): Observable<FBUser> {
        return Observable.create {
            // The callback runs once the request finishes, and a response error ends the stream
            // with that error's exception.
            val request:GraphRequest = GraphRequest.newMeRequest(accessTokenProvider.get()) { fbJSONObject, response ->
                if (response.error != null) {
                    it.onError(response.error.exception)
                } else {
                    val user = try {
                        // This parses the whole raw response body into FBUser, not the
                        // fbJSONObject argument.
                        Gson().fromJson(response.rawResponse, FBUser::class.java)
                    } catch (e: Throwable) {
                        // A parse failure ends the stream with the error alone.
                        it.onError(e)
                        return@newMeRequest
                    }
                    it.onNext(user)
                    it.onCompleted()
                }
            }

            var parameters = Bundle()
            parameters.putString("fields", "id,name,email")
            request.parameters = parameters
            // executeAsync returns at once, and emissions arrive later from the request callback.
            request.executeAsync()
        }
    }

    fun logout() {
        loginManager.logOut()
    }
}
