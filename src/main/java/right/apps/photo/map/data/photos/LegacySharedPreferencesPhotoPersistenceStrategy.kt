/*
 * Stores a list of LegacyPhoto as one JSON string in SharedPreferences under preferencesKey. That
 * key is lateinit, so it must be set before load or save is called. save replaces the whole stored
 * list, and load parses it back with a cached generic list type.
 */
package right.apps.photo.map.data.photos

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.PersistenceStrategy
import right.apps.photo.map.data.common.model.LegacyPhoto

@Singleton
class LegacySharedPreferencesPhotoPersistenceStrategy @Inject constructor(private val preferences: SharedPreferences,
                                                                          private val gson: Gson) : PersistenceStrategy<LegacyPhoto> {
    lateinit var preferencesKey: String

    override fun load(): List<LegacyPhoto> =
        gson.fromJson<List<LegacyPhoto>>(preferences.getString(preferencesKey, ""), listType) ?: emptyList()

    override fun save(items: List<LegacyPhoto>) {
        preferences.edit().putString(preferencesKey, gson.toJson(items)).apply()
    }

    val listType: Type by lazy {
        object : TypeToken<List<LegacyPhoto>>() {}.type
    }
}
