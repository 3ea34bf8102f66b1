/*
 * Marker under BusEvent; subscribing to it delivers all UI events.
 */
package right.apps.photo.map.data.common.rx.bus.events

interface UIEvent : BusEvent
