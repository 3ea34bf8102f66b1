/*
 * Keeps one Facebook CallbackManager per activity class. Activity results are forwarded to the
 * manager linked to that class, and login code registers its callback on every linked manager.
 */
package right.apps.photo.map.data.social.facebook

import android.content.Intent

import com.facebook.CallbackManager

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.reflect.KClass

@Singleton
class ActivityFBCallbackLinker @Inject constructor(
        private val callbackManagerProvider: Provider<CallbackManager>) {
    private val mutableLinks = mutableMapOf<KClass<*>, CallbackManager>()
    val links:Map<KClass<*>, CallbackManager> get() = mutableLinks

    /**
     * Linking the same class again replaces its manager with a fresh one from the provider.
     */
    fun link(kClass:KClass<*>) { mutableLinks.put(kClass, callbackManagerProvider.get()) }
    fun unlink(kClass:KClass<*>) { mutableLinks.remove(kClass) }
    fun notifyLink(kClass:KClass<*>, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for a class that has no link are dropped.
        mutableLinks.get(kClass)?.let { it.onActivityResult(requestCode, resultCode, data) }
    }
}
