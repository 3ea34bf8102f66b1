/*
 * Records in preferences that the app crashed, then passes the uncaught exception on to the
 * handler stored in defaultHandler, if one was assigned.
 */
package right.apps.photo.map.ui.common.android

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.AppSharedPreferences

@Singleton
class SafeExceptionHandler @Inject constructor(
        private val appPrefs: AppSharedPreferences
) : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread?, ex: Throwable?) {
        appPrefs.appHasCrashed = true
        defaultHandler?.uncaughtException(thread, ex)
    }
}
