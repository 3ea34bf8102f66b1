/*
 * Holds the observable state that the layout binds to for the favorites filter, and lets the
 * presenter set the progress and has-favorites flags. setViews seeds the observable and the switch
 * from saved preferences, then forwards each user toggle to eventsDelegate.
 */
package right.apps.photo.map.ui.filter.view

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import javax.inject.Inject

import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate

class MainFiltersViewExtension @Inject constructor(
    private val sharedPrefs: AppSharedPreferences): EventsDelegatingViewExtension<MainFiltersEventsDelegate>,
        MainLifecycleDelegate,
        MainFiltersViewExtensionContract {

    override var eventsDelegate: MainFiltersEventsDelegate? = null
    private lateinit var toggle: SwitchCompat

    //region Presenter interaction
    val inProgress = ObservableBoolean(false)
    val hasFavorites = ObservableField<Boolean>(false)
    /**
     * In this class it is set only in setViews, from preferences, so later toggles do not update
     * it here.
     */
    val onlyFavorites = ObservableField<Boolean>(false)

    override fun isInProgress(): Boolean = inProgress.get()

    override fun setInProgress(value: Boolean) { inProgress.set(value) }

    override fun setHasFavoritesState(value: Boolean) { hasFavorites.set(value) }
    //endregion

    //region Views
    fun setViews(onlyFavorites: SwitchCompat) {
        this.toggle = onlyFavorites
        val onlyFav = sharedPrefs.onlyFavorites
        this.onlyFavorites.set(onlyFav)
        // The checked state is set before the listener is attached, so seeding from preferences
        // does not fire onFavoriteChanged.
        this.toggle.isChecked = onlyFav
        // eventsDelegate is read when the event fires, so the delegate can be assigned after
        // setViews. Events are dropped while it is null.
        this.toggle.setOnCheckedChangeListener { _, isChecked -> this.eventsDelegate?.onFavoriteChanged(isChecked) }
    }
    //endregion
}
