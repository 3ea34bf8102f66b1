/*
 * Builds GoogleMapsPresenter objects for Dagger dependency injection. The factory stores eighteen
 * providers, one per constructor argument, plus a members injector. Each get call pulls one value
 * from every provider, passes them in a fixed order to the GoogleMapsPresenter constructor, then
 * runs the members injector on the new object. Construction therefore always finishes before any
 * field or method injection begins. Whether two presenters share a dependency depends only on how
 * each provider is scoped, not on this factory.
 */
package right.apps.photo.map.ui.googlemaps.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.data.common.AppSharedPreferences;
import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.common.NetworkLocker;
import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.location.LocationService;
import right.apps.photo.map.data.photos.PhotoRepo;
import right.apps.photo.map.data.photoservices.PhotoServicesRepo;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;
import right.apps.photo.map.ui.common.map.SafeLatLngBoundsBuilder;
import right.apps.photo.map.ui.common.rx.ActivityBus;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber;
import right.apps.photo.map.ui.common.screenshots.BitmapSaver;

/**
 * Every reference is final and set only in the constructor, so one factory can serve any number of
 * get calls without changing state.
 */
public final class GoogleMapsPresenter_Factory implements Factory<GoogleMapsPresenter> {
  /**
   * Applied to each presenter after its constructor runs, covering whatever GoogleMapsPresenter
   * receives through injected fields or methods rather than through constructor arguments.
   */
  private final MembersInjector<GoogleMapsPresenter> googleMapsPresenterMembersInjector;
  private final Provider<BaseContext> baseContextProvider;
  /**
   * Supplies the PhotoRepo passed as the presenter's second constructor argument; the field name
   * does not match the type name.
   */
  private final Provider<PhotoRepo> photoSearchRepoProvider;
  private final Provider<Schedulers> schedulersProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<AppSharedPreferences> appPrefsProvider;
  private final Provider<PhotoServicesRepo> photoServicesRepoProvider;
  private final Provider<FavoritesRepo> favoritesRepoProvider;
  private final Provider<ActivityBusSubscriber> activityBusSubscriberProvider;
  private final Provider<ActivityBus> activityBusProvider;
  private final Provider<UINavigator> uiNavigatorProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<GlobalBusSubscriber> globalBusSubscriberProvider;
  private final Provider<GlobalTracker> globalTrackerProvider;
  private final Provider<BitmapSaver> bitmapSaverProvider;
  private final Provider<PhotoLoadManager> photoLoadManagerProvider;
  private final Provider<SafeLatLngBoundsBuilder> boundsBuilderProvider;
  private final Provider<NetworkLocker> networkLockerProvider;
  private final Provider<Logging> loggingProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * Parameter order is the same as in create and follows the argument order used in get.
   */
  public GoogleMapsPresenter_Factory(MembersInjector<GoogleMapsPresenter> googleMapsPresenterMembersInjector, Provider<BaseContext> baseContextProvider, Provider<PhotoRepo> photoSearchRepoProvider, Provider<Schedulers> schedulersProvider, Provider<LocationService> locationServiceProvider, Provider<AppSharedPreferences> appPrefsProvider, Provider<PhotoServicesRepo> photoServicesRepoProvider, Provider<FavoritesRepo> favoritesRepoProvider, Provider<ActivityBusSubscriber> activityBusSubscriberProvider, Provider<ActivityBus> activityBusProvider, Provider<UINavigator> uiNavigatorProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<GlobalBusSubscriber> globalBusSubscriberProvider, Provider<GlobalTracker> globalTrackerProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<PhotoLoadManager> photoLoadManagerProvider, Provider<SafeLatLngBoundsBuilder> boundsBuilderProvider, Provider<NetworkLocker> networkLockerProvider, Provider<Logging> loggingProvider) {
    this.googleMapsPresenterMembersInjector = googleMapsPresenterMembersInjector;
    this.baseContextProvider = baseContextProvider;
    this.photoSearchRepoProvider = photoSearchRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.photoServicesRepoProvider = photoServicesRepoProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.activityBusSubscriberProvider = activityBusSubscriberProvider;
    this.activityBusProvider = activityBusProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.globalBusSubscriberProvider = globalBusSubscriberProvider;
    this.globalTrackerProvider = globalTrackerProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.photoLoadManagerProvider = photoLoadManagerProvider;
    this.boundsBuilderProvider = boundsBuilderProvider;
    this.networkLockerProvider = networkLockerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public GoogleMapsPresenter get() {
    // Each provider is asked once per get, in argument order from baseContext through logging. If
    // a provider throws, the call aborts before any presenter exists. Adding or reordering a
    // dependency in the GoogleMapsPresenter constructor means changing this call, the fields, the
    // constructor and create together.
    GoogleMapsPresenter instance =
        new GoogleMapsPresenter(
            baseContextProvider.get(),
            photoSearchRepoProvider.get(),
            schedulersProvider.get(),
            locationServiceProvider.get(),
            appPrefsProvider.get(),
            photoServicesRepoProvider.get(),
            favoritesRepoProvider.get(),
            activityBusSubscriberProvider.get(),
            activityBusProvider.get(),
            uiNavigatorProvider.get(),
            rxPermissionsProvider.get(),
            globalBusSubscriberProvider.get(),
            globalTrackerProvider.get(),
            bitmapSaverProvider.get(),
            photoLoadManagerProvider.get(),
            boundsBuilderProvider.get(),
            networkLockerProvider.get(),
            loggingProvider.get());
    // Runs the members injector on the presenter just built and returns that same object. Callers
    // therefore only receive a presenter that has both its constructor dependencies and its
    // injected members.
    return MembersInjectors.injectMembers(googleMapsPresenterMembersInjector, instance);
  }

  /**
   * Static entry point that wraps the constructor. It takes the same nineteen arguments in the
   * same order and returns a new factory on each call.
   */
  public static Factory<GoogleMapsPresenter> create(MembersInjector<GoogleMapsPresenter> googleMapsPresenterMembersInjector, Provider<BaseContext> baseContextProvider, Provider<PhotoRepo> photoSearchRepoProvider, Provider<Schedulers> schedulersProvider, Provider<LocationService> locationServiceProvider, Provider<AppSharedPreferences> appPrefsProvider, Provider<PhotoServicesRepo> photoServicesRepoProvider, Provider<FavoritesRepo> favoritesRepoProvider, Provider<ActivityBusSubscriber> activityBusSubscriberProvider, Provider<ActivityBus> activityBusProvider, Provider<UINavigator> uiNavigatorProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<GlobalBusSubscriber> globalBusSubscriberProvider, Provider<GlobalTracker> globalTrackerProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<PhotoLoadManager> photoLoadManagerProvider, Provider<SafeLatLngBoundsBuilder> boundsBuilderProvider, Provider<NetworkLocker> networkLockerProvider, Provider<Logging> loggingProvider) {
    return new GoogleMapsPresenter_Factory(googleMapsPresenterMembersInjector, baseContextProvider, photoSearchRepoProvider, schedulersProvider, locationServiceProvider, appPrefsProvider, photoServicesRepoProvider, favoritesRepoProvider, activityBusSubscriberProvider, activityBusProvider, uiNavigatorProvider, rxPermissionsProvider, globalBusSubscriberProvider, globalTrackerProvider, bitmapSaverProvider, photoLoadManagerProvider, boundsBuilderProvider, networkLockerProvider, loggingProvider);
  }
}
