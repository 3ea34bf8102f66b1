/*
 * Ties app-wide work to foreground transitions reported by the shared tracker. When the first
 * activity starts, the Google API client connects; when the last one stops, the local user is
 * saved and the client disconnects. Both checks read the count after the tracker updates it, so
 * the tracker's callbacks must run before these.
 */
package right.apps.photo.map.ui.common.android

import android.app.Activity
import android.os.Bundle

import com.google.android.gms.common.api.GoogleApiClient

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.ActivityLifecycleCallbacksDelegate
import right.apps.photo.map.data.social.LocalUserRepo

@Singleton
class AppStartStopTracker @Inject constructor(
        private val appForegroundTracker: AppForegroundTracker,
        private val localUserRepo: LocalUserRepo,
        private val googleApiClient: GoogleApiClient
): ActivityLifecycleCallbacksDelegate {
    override fun onActivityStarted(activity: Activity) {
        if (appForegroundTracker.isFirstActivityStarted()) {
            googleApiClient.connect()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The count reaches 0 only after the tracker has handled this stop, so this block runs
        // once per trip to the background, not on each switch between activities.
        if (appForegroundTracker.isLastActivityStopped()) {
            localUserRepo.saveLocalUser()
            googleApiClient.disconnect()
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

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {
        super.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }
}
