/*
 * A view extension that holds an optional, replaceable delegate of one EventsDelegate subtype.
 */
package right.apps.photo.map.ui.common.view

interface EventsDelegatingViewExtension<D : EventsDelegate> : ViewExtension {
    var eventsDelegate: D?
}
