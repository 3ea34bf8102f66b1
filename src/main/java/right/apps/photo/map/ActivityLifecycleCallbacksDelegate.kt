/*
 * Gives every ActivityLifecycleCallbacks method an empty default with a non-null Activity.
 * Implementers override only the events they need and can be passed to
 * ActivityLifecycleCallbackHandler.
 */
package right.apps.photo.map

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleCallbacksDelegate : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
    override fun onActivityStarted(activity: Activity) { }
    override fun onActivityResumed(activity: Activity) { }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) { }
    override fun onActivityDestroyed(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) { }

}
