/*
 * Optional location-error hook, returning false unless an implementer overrides it.
 */
package right.apps.photo.map.ui.common.resolution

interface LocationRequestResolution {
    fun onNetworkLocationError(): Boolean = false
}
