/*
 * Receives the favorites switch state each time the user toggles it.
 */
package right.apps.photo.map.ui.filter.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface MainFiltersEventsDelegate : EventsDelegate {
    fun onFavoriteChanged(onOff: Boolean)
}
