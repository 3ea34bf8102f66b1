package right.apps.photo.map.ui.filter.view

import right.apps.photo.map.ui.common.view.EventsDelegate

/**
 * Receives the picker's items, toggled in place, to persist them.
 */
interface ProvidersToggleBarViewExtensionDelegate : EventsDelegate {
    /**
     * Called from the picker's onPause with the adapter's items.
     */
    fun savePhotoServices(items: List<Any>)
}
