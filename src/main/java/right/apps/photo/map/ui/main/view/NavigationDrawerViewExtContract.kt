/*
 * Drawer commands a screen can issue: indicator visibility and closing.
 */
package right.apps.photo.map.ui.main.view

interface NavigationDrawerViewExtContract {
    fun hideMenuIndicator()

    fun showMenuIndicator()

    fun closeDrawer()
}
