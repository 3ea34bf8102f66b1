/*
 * UIEvent carrying a radius as a whole number of meters.
 */
package right.apps.photo.map.data.common.rx.bus.events

class RadiusChangedUIEvent(val radiusInMeters: Int) : UIEvent
