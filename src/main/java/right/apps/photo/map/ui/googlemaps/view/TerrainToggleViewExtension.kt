/*
 * Turns a three-state toggle button into a switch between the normal, hybrid and terrain map types
 * of a Google map. setView builds the toggle and sends each state's index to one setter.
 * onMapReady supplies the map, and each setter does nothing while the map is still null. Terrain
 * mode also lays an outdoors tile overlay over the map, and the normal and hybrid setters remove
 * it again.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.graphics.Color

import androidx.core.content.ContextCompat

import anton.torletra.weltn24.togglebuttonbar.ManyStatesToggleButton
import anton.torletra.weltn24.togglebuttonbar.ToggleButtonState
import anton.torletra.weltn24.togglebuttonbar.ToggleButtonView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

class TerrainToggleViewExtension @Inject constructor(
    private val baseActivity: BaseActivity,
    private val outdoorsTilesProvider: OutdoorsTilesProvider
) : EventsDelegatingViewExtension<TerrainToggleEventsDelegate>,
    TerrainToggleViewExtensionContract, OnMapReadyCallback {

    override var eventsDelegate: TerrainToggleEventsDelegate? = null

    private var googleMap: GoogleMap? = null
    /**
     * Holds the latest terrain overlay, so that switching to normal or hybrid can take it off the
     * map.
     */
    private var terrainTileOverlay: TileOverlay? = null

    /**
     * Read once, when the extension is constructed, and passed as both the icon color and the text
     * color of every toggle state.
     */
    private val primary = ContextCompat.getColor(baseActivity, R.color.map_icons_color)

    fun setView(terrainToggle: ToggleButtonView) {
        terrainToggle.apply {
            setToggleButton(makeLayersToggle(primary))

            // The index is the state's position in the list from makeLayersToggle: 0 is the maps
            // icon, 1 the earth icon and 2 the terrain icon. Reordering that list changes which
            // map type each state selects.
            onItemToggled = { _, _, index ->
                when (index) {
                    2 -> setTerrainMapType()
                    1 -> setSatelliteMapType()
                    0 -> setNormalMapType()
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    private fun setNormalMapType() {
        googleMap?.apply {
            terrainTileOverlay?.remove()
            setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    private fun setSatelliteMapType() {
        googleMap?.apply {
            terrainTileOverlay?.remove()
            setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
    }

    private fun setTerrainMapType() {
        googleMap?.apply {
            // The terrain base type is set first, and the overlay fed by outdoorsTilesProvider is
            // then drawn above it. The field is overwritten with the newest overlay.
            setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            terrainTileOverlay = addTileOverlay(TileOverlayOptions().tileProvider(outdoorsTilesProvider))
        }
    }

    /**
     * Builds the three states in index order. They differ only in their icon, each a white 24dp
     * glyph, and all share the same color and the mapbutton_state background.
     */
    private fun makeLayersToggle(color: Int): ManyStatesToggleButton {
        return ManyStatesToggleButton(
            listOf(
                ToggleButtonState(
                    icon = IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_google_maps)
                        .color(Color.WHITE)
                        .sizeDp(24),
                    text = null,
                    iconColor = color,
                    textColor = color,
                    background = baseActivity.resources.getDrawable(R.drawable.mapbutton_state)
                ),

                ToggleButtonState(
                    icon = IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_google_earth)
                        .color(Color.WHITE)
                        .sizeDp(24),
                    text = null,
                    iconColor = color,
                    textColor = color,
                    background = baseActivity.resources.getDrawable(R.drawable.mapbutton_state)
                ),

                ToggleButtonState(
                    icon = IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_terrain)
                        .color(Color.WHITE)
                        .sizeDp(24),
                    text = null,
                    iconColor = color,
                    textColor = color,
                    background = baseActivity.resources.getDrawable(R.drawable.mapbutton_state)
                )
            )
        )
    }

}
