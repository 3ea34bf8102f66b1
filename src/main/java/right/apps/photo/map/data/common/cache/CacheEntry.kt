/*
 * Pairs a cached value with the millisecond time it was stored.
 */
package right.apps.photo.map.data.common.cache

data class CacheEntry<out V>(val value: V, val createdAt: Long)
