/*
 * Supplies a time in milliseconds; implementations choose the underlying clock.
 */
package right.apps.photo.map.data.common.timeprovider

interface TimeProvider {
    fun timeInMillis() : Long
}
