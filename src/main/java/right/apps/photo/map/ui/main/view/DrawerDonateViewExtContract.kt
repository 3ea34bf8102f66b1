/*
 * This contract for the donate drawer extension declares no members.
 */
package right.apps.photo.map.ui.main.view

interface DrawerDonateViewExtContract {
}
