/*
 * Marker under BusEvent; subscribing to it receives every implementing event.
 */
package right.apps.photo.map.data.common.rx.bus.events

interface GlobalEvent : BusEvent
