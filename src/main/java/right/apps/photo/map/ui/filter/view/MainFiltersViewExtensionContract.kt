/*
 * Lets a caller read the progress flag, set it, and mark whether favorites exist, without touching
 * the views.
 */
package right.apps.photo.map.ui.filter.view

interface MainFiltersViewExtensionContract {
    fun isInProgress(): Boolean
    fun setInProgress(state: Boolean)
    fun setHasFavoritesState(state: Boolean)
}
