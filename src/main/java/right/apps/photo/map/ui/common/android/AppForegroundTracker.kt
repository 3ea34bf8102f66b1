/*
 * Keeps one count of activities that are started but not yet stopped. Other lifecycle delegates
 * query it to learn whether the app is visible, or has just entered or left the foreground. Its
 * answers are only right if every start and stop reaches this object.
 */
package right.apps.photo.map.ui.common.android

import android.app.Activity
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.ActivityLifecycleCallbacksDelegate

@Singleton
class AppForegroundTracker @Inject constructor(): ActivityLifecycleCallbacksDelegate {
    /**
     * Opening A then B gives 1, then 2; stopping A then B gives 1, then 0, and the final 0 marks
     * the app as backgrounded.
     */
    private var startedActivities = 0

    fun appIsForeground() : Boolean {
        return startedActivities > 0
    }

    fun isFirstActivityStarted() : Boolean {
        return startedActivities == 1
    }

    fun isLastActivityStopped() : Boolean {
        return startedActivities == 0
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {
        super.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }
}
