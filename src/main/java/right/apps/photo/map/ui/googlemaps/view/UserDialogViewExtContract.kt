/*
 * Declares the prompts the map screen can ask for, as a ViewExtension. UserDialogViewExt
 * implements them with snackbars, a dialog and observable top-bar state.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.ui.common.view.ViewExtension

interface UserDialogViewExtContract : ViewExtension {

    fun showLongPressHint()

    fun showLocationDisabledMessage()

    fun showNoLocationPermissionMessage()

    fun showPhotoHound()

    fun showBetaFeedback()

    fun displayLocationSuggestDialog()

    fun showLongNetworkMessage()

    fun hideLongNetworkMessage()

    fun showNoLocationMessage()

    fun showRecommendedUpdate()

}
