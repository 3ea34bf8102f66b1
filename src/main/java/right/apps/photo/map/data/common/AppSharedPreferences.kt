/*
 * Exposes app settings as properties backed by SharedPreferences. Each getter reads the stored
 * value on every access and falls back to a default when the key is missing. Each setter writes
 * the new value through an editor with apply(), so the write to disk is asynchronous. Most keys
 * are private constants in the companion object, but the GPS and logging keys are looked up from
 * string resources on every read and write.
 */
package right.apps.photo.map.data.common

import android.content.SharedPreferences
import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.AppConfig
import right.apps.photo.map.R
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter

@Singleton
class AppSharedPreferences @Inject constructor(private val sharedPreferences: SharedPreferences,
                                               private val resources: Resources) {

    /**
     * Stored schema version; reads as 0 until something has been written, which the migration
     * treats as a first run or old data.
     */
    var version: Int = 0
        get() = sharedPreferences.getInt(PREF_VERSION, 0)
        set(value) {
            field = value
            // apply() updates the in-memory preferences at once, so a getter called right after
            // already sees the new value even before the disk write finishes.
            sharedPreferences.edit().putInt(PREF_VERSION, value).apply()
        }

    var onlyFavorites: Boolean = false
        get() = sharedPreferences.getBoolean(PREF_ONLY_FAVORITES, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(PREF_ONLY_FAVORITES, value).apply()
        }

    var appHasCrashed: Boolean = false
        get() = sharedPreferences.getBoolean(PREF_APP_HAS_CRASHED, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(PREF_APP_HAS_CRASHED, value).apply()
        }

    /**
     * Falls back to AppConfig.DEFAULT_RADIUS when unset; the migration multiplies values below 100
     * by 1000, turning 5 into 5000.
     */
    var radius: Int = AppConfig.DEFAULT_RADIUS
        get() = sharedPreferences.getInt(PREF_KEY_RADIUS, AppConfig.DEFAULT_RADIUS)
        set(value) {
            field = value
            sharedPreferences.edit().putInt(PREF_KEY_RADIUS, value).apply()
        }

    var useGps: Boolean = AppConfig.DEFAULT_USE_GPS
        get() = sharedPreferences.getBoolean(resources.getString(R.string.preference_gps_key), AppConfig.DEFAULT_USE_GPS)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(resources.getString(R.string.preference_gps_key), value).apply()
        }

    var logging: Boolean = false
        get() = sharedPreferences.getBoolean(resources.getString(R.string.preference_logging_key), false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(resources.getString(R.string.preference_logging_key), value).apply()
        }

    var runCounter: Int = 0
        get() = sharedPreferences.getInt(PREF_RUN_COUNTER, 0)
        set(value) {
            field = value
            sharedPreferences.edit().putInt(PREF_RUN_COUNTER, value).apply()
        }

    // CONSTANTS
    companion object {
        /**
         * Values already saved are found only by these exact strings, so renaming a key makes the
         * old value unreachable and the default returns.
         */
        private val PREF_VERSION = "pref_version"
        private val PREF_RUN_COUNTER = "pref_run_counter"
        private val PREF_APP_HAS_CRASHED = "pref_app_has_crashed"
        private val PREF_WHATSNEW_MODE = "pref_whatsnew_mode"

        private val PREF_KEY_RADIUS = "pref_radius"
        private val PREF_ONLY_FAVORITES = "pref_only_favorites"
    }


    /**
     * Falls back to WhatsNewPresenter.MODE_NONE when unset and is stored as a plain string.
     */
    var whatsNewMode: String = WhatsNewPresenter.MODE_NONE
        get() = sharedPreferences.getString(PREF_WHATSNEW_MODE, WhatsNewPresenter.MODE_NONE)
        set(value) {
            field = value
            sharedPreferences.edit().putString(PREF_WHATSNEW_MODE, value).apply()
        }
}
