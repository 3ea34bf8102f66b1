/*
 * Marker contract for the map type toggle, declaring no members.
 */
package right.apps.photo.map.ui.googlemaps.view

interface TerrainToggleViewExtensionContract
