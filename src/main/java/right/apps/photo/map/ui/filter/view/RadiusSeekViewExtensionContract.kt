package right.apps.photo.map.ui.filter.view

/**
 * Lets the presenter set the radius shown by the seek bar, in meters.
 */
interface RadiusSeekViewExtensionContract {
    /**
     * Must be called after setViews, which sets the seek bar. Values snap to 100 m steps.
     */
    fun setRadius(radiusInMeters: Int)
}
