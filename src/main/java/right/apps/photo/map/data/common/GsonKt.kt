/*
 * Captures T's full generic Type through an anonymous TypeToken subclass.
 */
package right.apps.photo.map.data.common

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type
