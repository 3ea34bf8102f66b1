/*
 * Callbacks for drawer open and close events and for showing the initial or favorites screen.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface NavigationDrawerViewExtDelegate: EventsDelegate {
    fun drawerOpened()

    fun drawerClosed()

    fun showInitialScreen()

    fun showFavoritesScreen()
}
