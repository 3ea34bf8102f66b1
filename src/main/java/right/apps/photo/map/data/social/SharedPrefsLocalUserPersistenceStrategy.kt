/*
 * Stores the whole LocalUser list as one Gson-encoded JSON string in SharedPreferences under
 * preferencesKey, and reads it back with the list TypeToken.
 */
package right.apps.photo.map.data.social

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.PersistenceStrategy
import right.apps.photo.map.data.social.model.LocalUser

@Singleton
class SharedPrefsLocalUserPersistenceStrategy @Inject constructor(
        private val preferences: SharedPreferences,
        private val gson: Gson) : PersistenceStrategy<LocalUser> {
    val listType:Type by lazy { object : TypeToken<List<LocalUser>>(){}.type }
    /**
     * This must be assigned before load or save is called, because reading a lateinit property
     * before assignment throws.
     */
    lateinit var preferencesKey:String

    override fun load(): List<LocalUser> {
        // If Gson returns null for the stored text, an empty list is returned instead.
        return gson.fromJson<List<LocalUser>>(preferences.getString(preferencesKey, ""), listType) ?: emptyList()
    }

    override fun save(items: List<LocalUser>) {
        // apply() writes asynchronously, so the data may not be on disk when save returns.
        preferences.edit().putString(preferencesKey, gson.toJson(items)).apply()
    }

}
