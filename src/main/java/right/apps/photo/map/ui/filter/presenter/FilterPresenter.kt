/*
 * Shows and saves the filter screen settings: radius, photo services and favorites-only. On start
 * it tracks the screen and fills the three view extensions. While favorites load it shows
 * progress, and it marks whether any favorites exist. User choices are written straight to
 * preferences and flagged. On back press, only the flagged changes post their bus events and
 * tracking calls. Then it always posts filter-changed and fragment-popped events and hides the top
 * fragment.
 */
package right.apps.photo.map.ui.filter.presenter

import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoService
import right.apps.photo.map.data.common.rx.bus.events.FavoritesFilterChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FiltersChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FragmentPopped
import right.apps.photo.map.data.common.rx.bus.events.RadiusChangedUIEvent
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.photoservices.PhotoServicesRepo
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.data.tracking.TrackingScreens
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.presenter.BasePresenter
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.filter.view.FilterScreenContract
import right.apps.photo.map.ui.filter.view.MainFiltersEventsDelegate
import right.apps.photo.map.ui.filter.view.MainFiltersViewExtensionContract
import right.apps.photo.map.ui.filter.view.ProvidersToggleBarViewExtensionContract
import right.apps.photo.map.ui.filter.view.ProvidersToggleBarViewExtensionDelegate
import right.apps.photo.map.ui.filter.view.RadiusSeekViewExtensionContract
import right.apps.photo.map.ui.filter.view.RadiusSeekViewExtensionDelegate
import right.apps.photo.map.ui.rx.ResolvedSubscriber
import javax.inject.Inject

@ActivityScope
class FilterPresenter @Inject constructor(
        private val uiNavigator: UINavigator,
        private val appPrefs: AppSharedPreferences,
        private val photoServicesRepo: PhotoServicesRepo,
        private val favoritesRepo: FavoritesRepo,
        private val activityBus: ActivityBus,
        private val sharedPrefs: AppSharedPreferences,
        private val globalTracker: GlobalTracker)
    : BasePresenter<FilterScreenContract>(), ExtraLifecycleDelegate,
        ProvidersToggleBarViewExtensionDelegate, RadiusSeekViewExtensionDelegate, MainFiltersEventsDelegate {

    /**
     * All three extensions must be assigned before onStart, which uses each of them; otherwise the
     * lateinit access throws.
     */
    lateinit var mainFiltersViewExtension: MainFiltersViewExtensionContract
    lateinit var photoServicesViewExtension: ProvidersToggleBarViewExtensionContract
    lateinit var radiusSeekViewExtension: RadiusSeekViewExtensionContract

    /**
     * These dirty flags decide, in onBackPressed, whether the radius and favorites events are
     * posted; nothing shown here clears them.
     */
    private var didFavoritesChange: Boolean = false
    private var didRadiusChange: Boolean = false

    override fun onStart() {
        super.onStart()

        globalTracker.trackScreen(TrackingScreens.FILTER)

        // Progress stays on until the favorites subscriber receives a list.
        mainFiltersViewExtension.setInProgress(true)

        // Each emitted list updates the favorites state, e.g. an empty list gives
        // setHasFavoritesState(false), and also turns progress off.
        val subscriber = ResolvedSubscriber<List<Photo>>(
                view?.resolution,
                onNextFunc = { data ->
                    mainFiltersViewExtension.setHasFavoritesState(data.isNotEmpty())
                    mainFiltersViewExtension.setInProgress(false)
                }
        )

        favoritesRepo.getAll().subscribe(subscriber)

        radiusSeekViewExtension.setRadius(appPrefs.radius)
        photoServicesViewExtension.setPhotoServices(photoServicesRepo.getAll())
    }

    /**
     * Intermediate radius values are ignored; only radiusSelected persists a value.
     */
    override fun radiusChanged(radiusInMeters: Int) {
    }

    override fun radiusSelected(radiusInMeters: Int) {
        appPrefs.radius = radiusInMeters
        didRadiusChange = true
    }

    override fun savePhotoServices(items: List<Any>) {
        // Every item is cast to PhotoService, so any item of another type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        items
                .map { it as PhotoService }
                .let {
                    photoServicesRepo.persistList(it)
                    // The tracker gets a mutable copy of the list.
                    globalTracker.trackPhotoServices(it.toMutableList())
                }

    }

    override fun onFavoriteChanged(checked: Boolean) {
        sharedPrefs.onlyFavorites = checked
        didFavoritesChange = true
    }

    override fun onBackPressed(): Boolean {

        if (didRadiusChange) {
            // The radius is re-read from preferences, so the event carries the last selected
            // value.
            appPrefs.radius.let {
                activityBus.post(RadiusChangedUIEvent(it))
                globalTracker.trackRadius(it)
            }
        }

        if (didFavoritesChange) {
            activityBus.post(FavoritesFilterChangedUIEvent())
            globalTracker.trackOnlyFavorites(appPrefs.onlyFavorites)
        }

        // Posted on every back press, even when nothing changed.
        activityBus.post(FiltersChangedUIEvent())

        activityBus.post(FragmentPopped())

        uiNavigator.hideTopFragment()

        // Always true, whatever changed.
        return true
    }

}
