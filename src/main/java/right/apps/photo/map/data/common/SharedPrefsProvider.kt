/*
 * Opens a SharedPreferences file by name in private mode, through the injected BaseContext.
 */
package right.apps.photo.map.data.common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.BaseContext

@Singleton
class SharedPrefsProvider @Inject constructor(private val baseContext: BaseContext) {
    fun get(name: String) = baseContext.getSharedPreferences(name, Context.MODE_PRIVATE)
}
