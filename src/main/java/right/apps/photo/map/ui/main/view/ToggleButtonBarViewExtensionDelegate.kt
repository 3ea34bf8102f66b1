/*
 * Callbacks the toggle bar fires: one per map layer, plus flags for clustering, GPS and favorites.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface ToggleButtonBarViewExtensionDelegate : EventsDelegate {
    fun onMapLayerNormal()
    fun onMapLayerSatellite()
    fun onMapLayerTerrain()
    fun onClusterClicked(checked: Boolean)
    fun onGpsToggled(checked: Boolean)
    fun onOnlyFavorites(onlyFavorites: Boolean)
}
