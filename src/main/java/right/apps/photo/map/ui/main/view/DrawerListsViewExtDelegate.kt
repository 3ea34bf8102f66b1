/*
 * This events delegate type for the drawer lists adds no callbacks.
 */
package right.apps.photo.map.ui.main.view

import right.apps.photo.map.ui.common.view.EventsDelegate

interface DrawerListsViewExtDelegate : EventsDelegate {

}
