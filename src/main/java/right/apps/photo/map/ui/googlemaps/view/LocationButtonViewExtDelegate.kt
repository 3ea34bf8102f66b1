/*
 * Declares the callback for a click on the my-location button.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface LocationButtonViewExtDelegate : EventsDelegate {

    fun onMyLocationButtonClicked()

}
