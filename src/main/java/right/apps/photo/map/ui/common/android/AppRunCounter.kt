/*
 * Increments a persisted run counter once each time the app comes to the foreground, by asking the
 * shared foreground tracker on every activity start. The tracker's own start callback must run
 * first for the same activity, because the check expects the count to already be raised to 1.
 */
package right.apps.photo.map.ui.common.android

import android.app.Activity
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.ActivityLifecycleCallbacksDelegate
import right.apps.photo.map.data.common.AppSharedPreferences

@Singleton
class AppRunCounter @Inject constructor(
        private val appForegroundTracker: AppForegroundTracker,
        private val appSharedPreferences: AppSharedPreferences
): ActivityLifecycleCallbacksDelegate {
    override fun onActivityStarted(activity: Activity) {
        // Moving between activities keeps the count above 1, so only a return from the background
        // adds a run.
        if (appForegroundTracker.isFirstActivityStarted()) {
            appSharedPreferences.runCounter++
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {
        super.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }
}
