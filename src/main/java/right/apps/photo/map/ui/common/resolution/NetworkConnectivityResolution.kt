/*
 * Optional connectivity-change hooks, both returning false unless an implementer overrides them.
 */
package right.apps.photo.map.ui.common.resolution

interface NetworkConnectivityResolution {
    fun onConnectivityUnavailable(): Boolean = false
    fun onConnectivityAvailable(): Boolean = false
}
