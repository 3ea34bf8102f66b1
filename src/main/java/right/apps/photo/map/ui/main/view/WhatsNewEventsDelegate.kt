/*
 * Single callback through which the view reports that onboarding should finish.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface WhatsNewEventsDelegate: EventsDelegate {
    fun finishOnboarding()
}
