/*
 * Lets callers set the GPS button's on/off state in the view.
 */
package right.apps.photo.map.ui.main.view

interface ToggleButtonBarViewExtensionContract {
    fun setGpsState(useGps: Boolean)
}
