/*
 * Runs the map screen. It picks where to search (saved coordinates, a chosen place, a gallery
 * result or the device location), runs a photo search through the network gate, adds the returned
 * photos as markers and fits the camera to them. onCreate resets the map and the filter and
 * restores saved coordinates. onStart subscribes to bus events that start new searches, and onStop
 * drops those subscriptions. The view-extension properties must be assigned before onCreate or
 * onMapReady, since both use them directly, and only one search subscription is kept, each new
 * search cancelling the previous one.
 */
package right.apps.photo.map.ui.googlemaps.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.tbruyelle.rxpermissions.Permission
import com.tbruyelle.rxpermissions.RxPermissions

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.parceler.Parcels

import right.apps.photo.map.AppConfig
import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.data.WebServicesConfig
import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.common.NetworkLocker
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.isFlickr
import right.apps.photo.map.data.common.model.isFooPx
import right.apps.photo.map.data.common.model.latLng
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber
import right.apps.photo.map.data.common.rx.bus.events.DrawerClosedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FavoritesFilterChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FiltersChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FragmentPushed
import right.apps.photo.map.data.common.rx.bus.events.PhotoFavoriteChangedGlobalEvent
import right.apps.photo.map.data.common.rx.bus.events.RadiusChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.WhatsNewFinishedUIEvent
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.location.LocationService
import right.apps.photo.map.data.location.NetworkLocationTimeoutException
import right.apps.photo.map.data.photos.PhotoRepo
import right.apps.photo.map.data.photoservices.PhotoServicesRepo
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.data.tracking.TrackingScreens
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager
import right.apps.photo.map.ui.common.map.SafeLatLngBoundsBuilder
import right.apps.photo.map.ui.common.presenter.BasePresenter
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber
import right.apps.photo.map.ui.common.screenshots.BitmapSaver
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.googlemaps.view.GoogleMapViewExtensionContract
import right.apps.photo.map.ui.googlemaps.view.GoogleMapViewExtensionDelegate
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsScreenContract
import right.apps.photo.map.ui.googlemaps.view.LocationButtonViewExtContract
import right.apps.photo.map.ui.googlemaps.view.LocationButtonViewExtDelegate
import right.apps.photo.map.ui.googlemaps.view.RadiusViewExtContract
import right.apps.photo.map.ui.googlemaps.view.RadiusViewExtDelegate
import right.apps.photo.map.ui.googlemaps.view.TerrainToggleEventsDelegate
import right.apps.photo.map.ui.googlemaps.view.TerrainToggleViewExtensionContract
import right.apps.photo.map.ui.googlemaps.view.UserDialogViewExtContract
import right.apps.photo.map.ui.rx.ResolvedSubscriber

import rx.Observable
import rx.Subscription

/**
 * Scoped to the activity component, so one instance serves as the screen presenter and as every
 * view-extension delegate it implements.
 */
@ActivityScope
class GoogleMapsPresenter @Inject constructor(
        private val baseContext: BaseContext,
        private val photoSearchRepo: PhotoRepo,
        private val schedulers: Schedulers,
        private val locationService: LocationService,
        private val appPrefs: AppSharedPreferences,
        private val photoServicesRepo: PhotoServicesRepo,
        private val favoritesRepo: FavoritesRepo,
        private val activityBusSubscriber: ActivityBusSubscriber,
        private val activityBus: ActivityBus,
        private val uiNavigator: UINavigator,
        private val rxPermissions: RxPermissions,
        private val globalBusSubscriber: GlobalBusSubscriber,
        private val globalTracker: GlobalTracker,
        private val bitmapSaver: BitmapSaver,
        private val photoLoadManager: PhotoLoadManager,
        private val boundsBuilder: SafeLatLngBoundsBuilder,
        private val networkLocker: NetworkLocker,
        private val logging: Logging)
    : BasePresenter<GoogleMapsScreenContract>(), GoogleMapViewExtensionDelegate, TerrainToggleEventsDelegate, ExtraLifecycleDelegate, RadiusViewExtDelegate, LocationButtonViewExtDelegate {

    /**
     * Bundle keys for saved coordinates; nothing in this class references them, since saving and
     * restoring are handed to configuration.
     */
    companion object {
        const val SAVESTATE_LATITUDE = "SAVESTATE_LATITUDE"
        const val SAVESTATE_LONGITUDE = "SAVESTATE_LONGITUDE"
    }

    /**
     * Search state kept between calls. requestPhotos writes coordinates, radius and service mode
     * into it, and it is passed whole to the repository and to gallery navigation.
     */
    private var configuration = GoogleMapsConfiguration()

    /**
     * Assigned from outside before lifecycle callbacks run; reading any of these unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var terrainToggleViewExtension: TerrainToggleViewExtensionContract
    lateinit var googleMapViewExtension: GoogleMapViewExtensionContract
    lateinit var locationButtonViewExt: LocationButtonViewExtContract
    lateinit var radiusViewExt: RadiusViewExtContract
    lateinit var userDialogViewExt: UserDialogViewExtContract

    /**
     * Holds the one running photo search so a newer search or onDestroy can cancel it.
     */
    private var searchPhotosSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancels any search still running so its results cannot land on the map cleared next.
        searchPhotosSubscription?.unsubscribe()

        googleMapViewExtension.clear()
        // Every screen creation starts with the favorites-only filter off in prefs;
        // configuration.onlyFavorites only follows the pref when FavoritesFilterChangedUIEvent
        // arrives.
        appPrefs.onlyFavorites = false

        view?.attachSnackbar()

        userDialogViewExt.showPhotoHound()

        if (AppConfig.IS_BETA) {
            // Beta builds only. Runs 5, 10, 15 and so on show the feedback prompt; other runs fall
            // through to the version check.
            if (appPrefs.runCounter % 5 == 0)
                userDialogViewExt.showBetaFeedback()
            else if (appPrefs.version <= 46)
                userDialogViewExt.showRecommendedUpdate()
        }

        // Runs after the map is cleared so the restored coordinates make hasCoordinates true and
        // updatePhotos reuses them instead of asking for GPS.
        savedInstanceState?.let {
            restoreInstanceState(it)
        }
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        configuration.restoreInstanceState(savedInstanceState)
    }

    /**
     * A null bundle saves nothing.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.let {
            configuration.saveInstanceState(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears markers and cancels the search; nulling the field makes the unsubscribe in a
        // later onCreate a no-op.
        clearMap()
        searchPhotosSubscription?.unsubscribe()
        searchPhotosSubscription = null
    }

    override fun onStart() {
        super.onStart()

        globalTracker.trackScreen(TrackingScreens.GOOGLE_MAPS)

        // Subscriptions made here live only until onStop, so events posted while stopped are
        // missed; onResume covers favorite changes through favoritesRepo.hadChangeEvents.
        globalBusSubscriber.subscribe(PhotoFavoriteChangedGlobalEvent::class) {
            updatePhotos()
        }

        activityBusSubscriber.subscribe(RadiusChangedUIEvent::class) {
            onRadiusChanged(it.radiusInMeters)
        }

        // Only copies the flag; no search starts here, so the map changes on the next trigger such
        // as FiltersChangedUIEvent.
        activityBusSubscriber.subscribe(FavoritesFilterChangedUIEvent::class) {
            configuration.onlyFavorites = appPrefs.onlyFavorites
        }

        activityBusSubscriber.subscribe(FiltersChangedUIEvent::class) {
            updatePhotos()
        }

        activityBusSubscriber.subscribe(DrawerClosedUIEvent::class) {
            view?.attachSnackbar()
        }

        activityBusSubscriber.subscribe(WhatsNewFinishedUIEvent::class) {
            // The hint is shown only on the first three runs and five seconds after the dialog
            // ends; observeOn returns the timer's emission to the main thread before touching the
            // view.
            if (appPrefs.runCounter <= 3)
                Observable.timer(5000, TimeUnit.MILLISECONDS)
                        .observeOn(schedulers.mainThread)
                        .subscribe { userDialogViewExt.showLongPressHint() }

            // Location setup waits until the what's-new dialog is finished.
            ensureLocationButton()
        }
    }

    override fun onStop() {
        super.onStop()

        globalBusSubscriber.unsubscribe()
        activityBusSubscriber.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Picks up favorite changes made while this screen's bus subscriptions were off.
        if (favoritesRepo.hadChangeEvents())
            updatePhotos()
    }

    /**
     * Does nothing when GPS use is off. Granted permission turns the button on; denial with a
     * rationale shows the disabled message, and denial without one (the user chose not to be asked
     * again) shows the no-permission message. Both denial paths clear useGps, so later calls skip
     * straight out.
     */
    fun ensureLocationButton() {
        if (appPrefs.useGps) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestFineLocationPermission().subscribe {
                    if (it.granted) {
                        appPrefs.useGps = true
                        locationButtonViewExt.setupMapLocationButton()
                    } else {
                        if (it.shouldShowRequestPermissionRationale) {
                            appPrefs.useGps = false
                            userDialogViewExt.showLocationDisabledMessage()
                        } else {
                            appPrefs.useGps = false
                            userDialogViewExt.showNoLocationPermissionMessage()
                        }
                    }
                }
            } else
                locationButtonViewExt.setupMapLocationButton()
        }
    }

    /**
     * The first search needs a ready map, so this is where a fresh screen starts searching.
     */
    override fun onMapReady() {
        updatePhotos()
        ensureLocationButton()
    }

    /**
     * Emits one Permission result for fine location, prompting the user only if it is not granted
     * yet.
     */
    private fun requestFineLocationPermission(): Observable<Permission> = Observable.just(true).compose(rxPermissions.ensureEach(Manifest.permission.ACCESS_FINE_LOCATION))

    private fun requestPhotos(lat: Double? = null, lon: Double? = null) {

        // Null arguments keep the coordinates already in configuration; updatePhotos and the
        // location-timeout fallback rely on this.
        lat?.let {
            configuration.latitude = it
        }
        lon?.let {
            configuration.longitude = it
        }

        // Radius is re-read from prefs on every search, so radius changes take effect here.
        configuration.radiusInMeters = appPrefs.radius

        val photoServices = photoServicesRepo.getAll()
        val enableFooPx = photoServices.firstOrNull { it.name == AppConfig.PHOTO_SERVICE_500PX }?.checked
        // A Flickr entry missing from the repo counts as disabled.
        val enableFlickr = photoServices.firstOrNull { it.name == AppConfig.PHOTO_SERVICE_FLICKR }?.checked ?: false

        // The 500px setting is read but the service is always searched with it off
        configuration.setMode(fooPx = false, flickr = enableFlickr)

        // Markers and bounds from the previous search are dropped so the camera only fits this
        // search's photos.
        clearMap()

        logging.log("===== GoogleMapsPresenter :: requestPhotos")

        boundsBuilder.reset()

        searchPhotosSubscription?.unsubscribe()
        // The lambda lets the repository show the slow-network message, and the handlers below
        // hide it again.
        searchPhotosSubscription = networkLocker.awaiting(photoSearchRepo.getPhotosParallel(configuration) {
            userDialogViewExt.showLongNetworkMessage()
        })
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(ResolvedSubscriber(view?.resolution!!, { list ->
                    userDialogViewExt.hideLongNetworkMessage()

                    // Each emitted list adds its markers and grows the bounds.
                    addPhotoMarkers(list)
                }, {
                    // Fits the camera to the collected bounds, skipped when build returns null.
                    boundsBuilder.build()?.let {
                        googleMapViewExtension.navigateToBounds(it)
                    }
                }, {
                    userDialogViewExt.hideLongNetworkMessage()
                }))
    }

    /**
     * With stored coordinates it searches there and recentres. Without them it uses GPS if
     * allowed, otherwise it tells the user no location is known.
     */
    private fun updatePhotos() {
        if (configuration.hasCoordinates()) {
            requestPhotos()
            navigateToRadius(configuration.latitude, configuration.longitude)
        } else {
            if (appPrefs.useGps)
                requestPhotosWithLocation()
            else
                userDialogViewExt.showNoLocationMessage()
        }
    }

    /**
     * Only moves the radius circle around the current centre; no new search starts here.
     */
    fun onRadiusChanged(radiusInMeters: Int) {
        radiusViewExt.updateRadiusMarker(configuration.latitude, configuration.longitude, radiusInMeters)
    }

    fun clearMap() {
        googleMapViewExtension.clear()
        googleMapViewExtension.refreshMap()
    }

    /**
     * Favorites get markers but stay out of the bounds, so with 10 photos of which 2 are favorites
     * the camera fits the other 8.
     */
    fun addPhotoMarkers(photos: List<Photo>) {
        photos.forEach {
            // Thumbnails start loading before the marker is added.
            photoLoadManager.warmupThumbnail(it)

            googleMapViewExtension.addPhotoMarker(it)

            if (!it.favorite)
                boundsBuilder.add(it.latLng)
        }
        googleMapViewExtension.refreshMap()
    }

    /**
     * requestPhotos stores the coordinates first, so navigateToRadius reads the new centre from
     * configuration.
     */
    override fun refreshWithCoordinates(latitude: Double, longitude: Double) {
        logging.log("===== GoogleMapsPresenter :: refreshWithCoordinates requestPhotos")
        requestPhotos(latitude, longitude)
        navigateToRadius(configuration.latitude, configuration.longitude)
    }

    override fun onMarkerElementClicked(photos: List<Photo>) {
        // Passes at most 30 photos, so a cluster of 45 opens the gallery with the first 30.
        uiNavigator.showListGallery(photos.take(30), configuration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A gallery result recentres on the photo's service-specific coordinates: accurately with
        // the current radius when asked, plainly otherwise. A photo from neither service moves
        // nothing.
        if (requestCode == PageGalleryActivity.GALLERY_CODE && resultCode == Activity.RESULT_OK) {
            val photo: Photo = Parcels.unwrap(data?.extras?.getParcelable(PageGalleryActivity.PHOTO_EXTRA))
            val shouldZoomAccurately = data?.extras?.getBoolean(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false)!!
            if (shouldZoomAccurately) {
                if (photo.isFooPx()) {
                    photo.fooPxData.let {
                        googleMapViewExtension.navigateAccurately(it.latitude, it.longitude, appPrefs.radius)
                    }
                } else if (photo.isFlickr()) {
                    photo.flickrData.let {
                        googleMapViewExtension.navigateAccurately(it.latitude, it.longitude, appPrefs.radius)
                    }
                }
            } else {
                if (photo.isFooPx()) {
                    photo.fooPxData.let {
                        googleMapViewExtension.navigateTo(it.latitude, it.longitude)
                    }
                } else if (photo.isFlickr()) {
                    photo.flickrData.let {
                        googleMapViewExtension.navigateTo(it.latitude, it.longitude)
                    }
                }
            }
        }

        // Checked separately from the gallery branch; a place chosen in autocomplete becomes a
        // search at its coordinates.
        if (requestCode == UINavigator.REQUEST_CODE_AUTOCOMPLETE && resultCode == Activity.RESULT_OK) {
            val place = PlaceAutocomplete.getPlace(baseContext, data)
            onPlaceFound(place)
        }
    }

    override fun onMyLocationButtonClicked() {
        // With GPS use on but location services off, it suggests turning them on; with GPS use off
        // it only shows the disabled message.
        if (appPrefs.useGps) {
            if (locationService.isLocationEnabled())
                requestPhotosWithLocation()
            else
                userDialogViewExt.displayLocationSuggestDialog()
        } else {
            userDialogViewExt.showLocationDisabledMessage()
        }
    }

    /**
     * Asks for permission, then fetches one location on the main thread, where it clears the map,
     * recentres and searches there.
     */
    private fun requestPhotosWithLocation() {
        requestFineLocationPermission()
                .flatMap { locationService.getLocation() }
                .observeOn(schedulers.mainThread)
                .subscribe(ResolvedSubscriber(view?.resolution!!, {
                    // Logs the fix before the map is cleared and recentred.
                    logging.log(" ===== GoogleMapPresenter :: location ${it.latitude}/${it.longitude}")

                    clearMap()
                    navigateToRadius(it.latitude, it.longitude)

                    requestPhotos(it.latitude, it.longitude)
                }, onErrorFunc = {
                    if (it is NetworkLocationTimeoutException)
                        requestPhotos()
                }))
    }

    /**
     * Draws the radius circle with the radius from prefs, the same value the next search uses.
     */
    private fun navigateToRadius(lat: Double, lon: Double) {
        googleMapViewExtension.navigateTo(lat, lon)
        radiusViewExt.updateRadiusMarker(lat, lon, appPrefs.radius)
    }

    fun onFilterClicked() {
        // Announces the pushed fragment on the activity bus before the filter is shown.
        activityBus.post(FragmentPushed())
        view?.showFilter()
    }

    fun onPlaceFound(place: Place) {
        refreshWithCoordinates(place.latLng.latitude, place.latLng.longitude)
    }

    fun onSearchAction() {
        globalTracker.trackScreen(TrackingScreens.SEARCH)
        // The search screen is tracked before autocomplete opens; its result returns through
        // onActivityResult.
        uiNavigator.openAutocompleteActivity()
    }

    fun onSettingsAction() {
        uiNavigator.openSettings()
    }

    fun onFeedbackAction() {
        // Opens the feedback URL constant in a custom tab.
        uiNavigator.showUrlCustomTab(WebServicesConfig.USERECHO_URL)
    }

    fun onShareAction() {
        // The capture finishes in the view, which hands the bitmap back through onScreenshotTaken.
        view?.takeScreenshot()
    }

    fun onScreenshotTaken(screenshot: Bitmap) {
        // The fixed file name means each share overwrites the previous screenshot in the cache.
        bitmapSaver.saveBitmapToCacheFile(screenshot, BitmapSaver.SHARE_IMAGE_FILENAME)
        val uri = bitmapSaver.uriForCacheFile(BitmapSaver.SHARE_IMAGE_FILENAME)

        globalTracker.trackShares()
        // No share dialog opens when no URI can be made for the cached file; the share is tracked
        // either way.
        uri?.let {
            uiNavigator.showShareLocalImageDialog(it, baseContext.getString(R.string.default_share_message), R.string.share)
        }
    }
}
