/*
 * Pushes drawer list items; oldItems defaults to an empty list.
 */
package right.apps.photo.map.ui.main.view

interface DrawerListsViewExtContract {
    fun setItems(newItems: List<Any>, oldItems: List<Any> = listOf())
}
