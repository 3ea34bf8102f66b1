/*
 * Marker type with no members; it bounds the delegate held by EventsDelegatingViewExtension.
 */
package right.apps.photo.map.ui.common.view

interface EventsDelegate
