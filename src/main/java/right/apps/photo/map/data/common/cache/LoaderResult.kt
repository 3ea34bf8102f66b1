/*
 * Wraps a loaded value and flags cached hits; metaCache holds the cache's toString.
 */
package right.apps.photo.map.data.common.cache

data class LoaderResult<V>(val value: V, val isCachedValue: Boolean, val metaCache: String? = null)
