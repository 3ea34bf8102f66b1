/*
 * Writes a single preference value per call through a fresh editor and apply(), which updates
 * memory at once and saves to disk asynchronously, so nothing reports whether the write succeeded.
 */
package right.apps.photo.map.ui.common.android

import android.content.SharedPreferences

fun SharedPreferences.applyInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.applyLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.applyBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.applyString(key: String, value: String) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.applyStringSet(key: String, value: Set<String>) {
    edit().putStringSet(key, value).apply()
}
