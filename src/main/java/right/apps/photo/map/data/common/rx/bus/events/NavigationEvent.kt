/*
 * Marker under BusEvent; subscribing to it delivers all navigation events.
 */
package right.apps.photo.map.data.common.rx.bus.events

interface NavigationEvent : BusEvent
