/*
 * Persists the photo service list as a single JSON string in SharedPreferences and falls back to
 * the injected defaults when nothing is stored.
 */
package right.apps.photo.map.data.photoservices

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.PersistenceStrategy
import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class SharedPrefsPhotoServicesPersistenceStrategy
@Inject
constructor(private val preferences: SharedPreferences,
            private val gson: Gson,
            private val defaults: List<PhotoService>) : PersistenceStrategy<PhotoService> {

    // Must be assigned before load or save runs, or the lateinit access throws.
    lateinit var preferencesKey: String

    val listType: Type by lazy {
        // The anonymous TypeToken subclass keeps the generic List element type for Gson.
        object : TypeToken<List<PhotoService>>() {}.type
    }

    override fun load(): List<PhotoService> {
        val string = preferences.getString(preferencesKey, "")
        // Gson returns null for the empty string, so with no saved value this returns defaults.
        return gson.fromJson<List<PhotoService>>(string, listType) ?: defaults
    }

    override fun save(items: List<PhotoService>) {
        // The edit is committed asynchronously with apply().
        preferences.edit().putString(preferencesKey, gson.toJson(items)).apply()
    }
}
