/*
 * Declares the single view-extension call that sets up the map location button.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.ui.common.view.ViewExtension

interface LocationButtonViewExtContract : ViewExtension {

    fun setupMapLocationButton()

}
