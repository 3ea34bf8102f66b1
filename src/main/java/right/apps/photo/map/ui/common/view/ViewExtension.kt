/*
 * Marks a lifecycle delegate that extends a view, adding no members of its own.
 */
package right.apps.photo.map.ui.common.view

interface ViewExtension : MainLifecycleDelegate
