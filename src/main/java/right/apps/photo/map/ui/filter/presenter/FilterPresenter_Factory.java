/*
 * Assembles a FilterPresenter from six providers: a UI navigator, shared preferences, the
 * photo-services and favorites repositories, the activity bus and a global tracker. Each get()
 * resolves the dependencies afresh, calls the seven-argument constructor, then runs the members
 * injector on the result. The preferences provider is queried twice per call because it feeds two
 * constructor parameters.
 */
package right.apps.photo.map.ui.filter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.AppSharedPreferences;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.photoservices.PhotoServicesRepo;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.rx.ActivityBus;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Single source for both the second and the sixth FilterPresenter constructor argument.
   */
  private final Provider<AppSharedPreferences> appPrefsAndSharedPrefsProvider;

  private final Provider<PhotoServicesRepo> photoServicesRepoProvider;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  private final Provider<ActivityBus> activityBusProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  /**
   * Only stores the injector and providers; nothing is resolved until get() is called, so building
   * the factory creates no dependency.
   */
  public FilterPresenter_Factory(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<AppSharedPreferences> appPrefsAndSharedPrefsProvider,
      Provider<PhotoServicesRepo> photoServicesRepoProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<ActivityBus> activityBusProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    this.filterPresenterMembersInjector = filterPresenterMembersInjector;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.appPrefsAndSharedPrefsProvider = appPrefsAndSharedPrefsProvider;
    this.photoServicesRepoProvider = photoServicesRepoProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.activityBusProvider = activityBusProvider;
    this.globalTrackerProvider = globalTrackerProvider;
  }

  @Override
  public FilterPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order;
    // the preferences provider is called at positions two and six, and whether both calls return
    // the same object depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        filterPresenterMembersInjector,
        new FilterPresenter(
            uiNavigatorProvider.get(),
            appPrefsAndSharedPrefsProvider.get(),
            photoServicesRepoProvider.get(),
            favoritesRepoProvider.get(),
            activityBusProvider.get(),
            appPrefsAndSharedPrefsProvider.get(),
            globalTrackerProvider.get()));
  }

  /**
   * Takes the members injector first, then the six providers in constructor order with the
   * duplicated preferences provider listed once.
   */
  public static Factory<FilterPresenter> create(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<AppSharedPreferences> appPrefsAndSharedPrefsProvider,
      Provider<PhotoServicesRepo> photoServicesRepoProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<ActivityBus> activityBusProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    return new FilterPresenter_Factory(
        filterPresenterMembersInjector,
        uiNavigatorProvider,
        appPrefsAndSharedPrefsProvider,
        photoServicesRepoProvider,
        favoritesRepoProvider,
        activityBusProvider,
        globalTrackerProvider);
  }
}
