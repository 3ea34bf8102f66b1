/*
 * Writes debug log lines only while the logging preference is on, and reads that preference on
 * every call.
 */
package right.apps.photo.map.data.common

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Logging @Inject constructor(private val appSharedPreferences: AppSharedPreferences) {
    fun log(message: String) {
        if (appSharedPreferences.logging) {
            Log.d("", message)
        }
    }
}
