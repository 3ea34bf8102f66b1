package right.apps.photo.map.ui.filter.view

import right.apps.photo.map.ui.common.view.EventsDelegate

/**
 * Radius events from the seek bar, in meters: changed while dragging, selected on release.
 */
interface RadiusSeekViewExtensionDelegate : EventsDelegate {
    /**
     * Reports many intermediate values during a single drag; act on radiusSelected for the final
     * one.
     */
    fun radiusChanged(radiusInMeters: Int)
    fun radiusSelected(radiusInMeters: Int)
}
