/*
 * Event delegate type for the map type toggle, with no members of its own.
 */
package right.apps.photo.map.ui.googlemaps.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface TerrainToggleEventsDelegate : EventsDelegate
