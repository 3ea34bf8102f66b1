/*
 * Screen-level actions for the map screen: snackbar attachment, action refresh, filter display and
 * screenshots.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.ui.common.presenter.ResolvedScreenContract

interface GoogleMapsScreenContract : ResolvedScreenContract {

    fun attachSnackbar()

    fun refreshActions()

    fun showFilter()

    fun takeScreenshot()
}
