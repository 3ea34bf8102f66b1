/*
 * Passes each Activity lifecycle event on to an array of delegates. Events with a null activity
 * are dropped, because the delegates take a non-null Activity. Otherwise the same arguments,
 * including a possibly null Bundle, go to every delegate in array order.
 */
package right.apps.photo.map

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The array is kept as given. If a delegate throws, forEach stops, and the delegates after it miss
 * that event.
 */
class ActivityLifecycleCallbackHandler(val delegates: Array<out ActivityLifecycleCallbacksDelegate>) : Application.ActivityLifecycleCallbacks {


    override fun onActivityPaused(activity: Activity?) {
        // let skips the block for a null activity, so no delegate is called.
        activity?.let { delegates.forEach { it.onActivityPaused(activity) } }
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.let { delegates.forEach { it.onActivityStarted(activity) } }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.let { delegates.forEach { it.onActivityDestroyed(activity) } }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        activity?.let { delegates.forEach { it.onActivitySaveInstanceState(activity, outState) } }
    }

    override fun onActivityStopped(activity: Activity?) {
        activity?.let { delegates.forEach { it.onActivityStopped(activity) } }
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let { delegates.forEach { it.onActivityCreated(activity, savedInstanceState) } }
    }

    override fun onActivityResumed(activity: Activity?) {
        activity?.let { delegates.forEach { it.onActivityResumed(activity) } }
    }



}
