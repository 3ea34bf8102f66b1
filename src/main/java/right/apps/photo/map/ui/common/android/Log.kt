/*
 * Wraps android.util.Log with a tag and an on/off switch; when enabled is false, each level call
 * drops its message, and both fields can be changed at runtime.
 */
package right.apps.photo.map.ui.common.android

class Log (
        var tag: String  = "LOG",
        var enabled: Boolean = true
) {
    fun debug(message: String) {
        if (enabled) android.util.Log.d(tag, message)
    }

    fun info(message: String) {
        if (enabled) android.util.Log.i(tag, message)
    }

    fun warning(message: String) {
        if (enabled) android.util.Log.w(tag, message)
    }

    fun error(message: String) {
        if (enabled) android.util.Log.e(tag, message)
    }

}
