/*
 * This is the callback that the donate drawer section raises on thank-developer taps.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface DrawerDonateEventsDelegate : EventsDelegate {
    fun thankDeveloper()
}
