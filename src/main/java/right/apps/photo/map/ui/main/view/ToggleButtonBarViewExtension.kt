/*
 * Builds the map screen's four-button toggle bar and turns taps into calls on eventsDelegate.
 * setView must run first. It lays the bar out as a four-column grid and creates the cluster,
 * favorites, GPS and layer buttons. It then wires one toggle listener and hands the buttons to the
 * bar. The listener matches the tapped item against the stored buttons and maps the state index it
 * moved to onto a delegate call. setGpsState pushes GPS state back into the button from outside.
 */
package right.apps.photo.map.ui.main.view

import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import anton.torletra.weltn24.togglebuttonbar.ManyStatesToggleButton
import anton.torletra.weltn24.togglebuttonbar.ToggleButtonBar
import anton.torletra.weltn24.togglebuttonbar.ToggleButtonState

import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

@ActivityScope
class ToggleButtonBarViewExtension @Inject constructor(
    private val baseActivity: BaseActivity
) : EventsDelegatingViewExtension<ToggleButtonBarViewExtensionDelegate>,
    ToggleButtonBarViewExtensionContract {
    /**
     * Assigned by the owner; while it is null, taps still change the button's state but notify no
     * one.
     */
    override var eventsDelegate: ToggleButtonBarViewExtensionDelegate? = null

    private lateinit var toggleBar: ToggleButtonBar

    /**
     * Reads the theme's colorPrimary once at construction (0 if unresolved) and recycles the
     * TypedArray immediately; it colors only the GPS off state, so that state differs from the
     * white ones.
     */
    private val primary = baseActivity.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary)).run { getColor(0, 0).also { recycle() } }

    /**
     * These are assigned only in setView, so calling setGpsState before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clusterToggleButton: ManyStatesToggleButton
    private lateinit var favoritesToggleButton: ManyStatesToggleButton
    private lateinit var gpsToggleButton: ManyStatesToggleButton
    private lateinit var layersToggleButton: ManyStatesToggleButton

    fun setView(toggleBar: ToggleButtonBar) {
        this.toggleBar = toggleBar.apply {
            // With four columns and four items, all buttons sit in a single row.
            layoutManager = GridLayoutManager(baseActivity, 4, RecyclerView.VERTICAL, false)
        }

        clusterToggleButton = makeClusterToggle(Color.WHITE)
        favoritesToggleButton = makeFavoritesToggle(Color.WHITE)
        gpsToggleButton = makeGpsToggle(Color.WHITE)
        layersToggleButton = makeLayersToggle(Color.WHITE)

        // position is the index of the state the button moved into, so its meaning follows each
        // button's state list order: for cluster, 0 is the clustered state, giving true; for GPS
        // and favorites, 1 is on or only-favorites.
        toggleBar.onItemToggled = { _, item, position ->
            if (item == clusterToggleButton)
                eventsDelegate?.onClusterClicked(position == 0)
            if (item == gpsToggleButton)
                eventsDelegate?.onGpsToggled(position == 1)
            if (item == layersToggleButton)
                when (position) {
                    // Indices follow the list returned by makeLayersToggle (normal, satellite,
                    // terrain); any other index triggers no call.
                    0 -> eventsDelegate?.onMapLayerNormal()
                    1 -> eventsDelegate?.onMapLayerSatellite()
                    2 -> eventsDelegate?.onMapLayerTerrain()
                }
            if (item == favoritesToggleButton)
                eventsDelegate?.onOnlyFavorites(position == 1)
        }
        updateItems()
    }

    /**
     * iconColor sets only the state colors; the icons are always drawn white.
     */
    private fun makeFavoritesToggle(iconColor: Int): ManyStatesToggleButton {
        val toggleAll = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_star).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.all),
            iconColor,
            iconColor
        )
        val toggleFavs = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_star_outline).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.favorites),
            iconColor,
            iconColor
        )

        return ManyStatesToggleButton(listOf(toggleAll, toggleFavs))
    }

    private fun makeGpsToggle(iconColor: Int): ManyStatesToggleButton {
        val toggleOff = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_crosshairs_gps).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.gps_off),
            primary,
            primary
        )
        val toggleOn = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_crosshairs_gps).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.gps_on),
            iconColor,
            iconColor
        )

        return ManyStatesToggleButton(listOf(toggleOff, toggleOn))
    }

    private fun makeLayersToggle(iconColor: Int): ManyStatesToggleButton {

        // Built out of display order; the returned list puts normal first, which the listener's
        // index 0 depends on.
        val toggleSatellite = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_google_earth).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.satellite),
            iconColor,
            iconColor
        )
        val toggleTerrain = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_terrain).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.terrain),
            iconColor,
            iconColor
        )
        val toggleNormal = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_google_maps).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.normal),
            iconColor,
            iconColor
        )

        return ManyStatesToggleButton(listOf(toggleNormal, toggleSatellite, toggleTerrain))
    }

    /**
     * State 0 is clustered, so the bar starts with clustering shown as on.
     */
    private fun makeClusterToggle(iconColor: Int): ManyStatesToggleButton {

        val toggleCluster = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_google_circles_extended).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.cluster_on),
            iconColor,
            iconColor
        )
        val toggleNoCluster = ToggleButtonState(
            IconicsDrawable(baseActivity, CommunityMaterial.Icon.cmd_tooltip_image).color(Color.WHITE).sizeDp(24),
            baseActivity.getString(R.string.cluster_off),
            iconColor,
            iconColor
        )

        return ManyStatesToggleButton(listOf(toggleCluster, toggleNoCluster))
    }

    /**
     * Index 1 is the on state in makeGpsToggle's list; update() is called afterwards so the bar
     * shows the new index.
     */
    override fun setGpsState(useGps: Boolean) {
        if (useGps)
            gpsToggleButton.stateIndex = 1
        else
            gpsToggleButton.stateIndex = 0
        toggleBar.update()
    }

    private fun updateItems() {
        // List order sets each button's place in the grid, left to right.
        toggleBar.items = listOf(clusterToggleButton, favoritesToggleButton, gpsToggleButton, layersToggleButton)
    }
}
