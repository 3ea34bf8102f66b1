/*
 * Builds ListGalleryPresenter objects for the dependency injection graph. Six providers supply the
 * constructor arguments, then a members injector handles any field or method injection on the new
 * presenter before it is returned. The factory keeps only these references and no other state, so
 * one factory can serve any number of requests. Whether the repository, schedulers, bus
 * subscribers, navigator and tracker are shared or made fresh is decided by their providers, not
 * here.
 */
package right.apps.photo.map.ui.listgallery.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber;
import right.apps.photo.map.data.photos.PhotoRepo;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber;

public final class ListGalleryPresenter_Factory implements Factory<ListGalleryPresenter> {
  /**
   * Applied only after the constructor has returned, so whatever it injects is not yet set while
   * the ListGalleryPresenter constructor runs.
   */
  private final MembersInjector<ListGalleryPresenter> listGalleryPresenterMembersInjector;

  /**
   * Supplies the PhotoRepo that is passed as the first constructor argument; each provider's
   * position in get() must match the parameter order of the ListGalleryPresenter constructor.
   */
  private final Provider<PhotoRepo> photoSearchRepoProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<GlobalBusSubscriber> globalBusSubscriberProvider;

  private final Provider<ActivityBusSubscriber> activityBusSubscriberProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  public ListGalleryPresenter_Factory(
      MembersInjector<ListGalleryPresenter> listGalleryPresenterMembersInjector,
      Provider<PhotoRepo> photoSearchRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<GlobalBusSubscriber> globalBusSubscriberProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    this.listGalleryPresenterMembersInjector = listGalleryPresenterMembersInjector;
    this.photoSearchRepoProvider = photoSearchRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.globalBusSubscriberProvider = globalBusSubscriberProvider;
    this.activityBusSubscriberProvider = activityBusSubscriberProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.globalTrackerProvider = globalTrackerProvider;
  }

  @Override
  public ListGalleryPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order written.
    // If one throws, the later ones are not called and no presenter is built. Each call constructs
    // a new presenter.
    return MembersInjectors.injectMembers(
        listGalleryPresenterMembersInjector,
        new ListGalleryPresenter(
            photoSearchRepoProvider.get(),
            schedulersProvider.get(),
            globalBusSubscriberProvider.get(),
            activityBusSubscriberProvider.get(),
            uiNavigatorProvider.get(),
            globalTrackerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the interface type, so
   * callers depend only on Factory.
   */
  public static Factory<ListGalleryPresenter> create(
      MembersInjector<ListGalleryPresenter> listGalleryPresenterMembersInjector,
      Provider<PhotoRepo> photoSearchRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<GlobalBusSubscriber> globalBusSubscriberProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    return new ListGalleryPresenter_Factory(
        listGalleryPresenterMembersInjector,
        photoSearchRepoProvider,
        schedulersProvider,
        globalBusSubscriberProvider,
        activityBusSubscriberProvider,
        uiNavigatorProvider,
        globalTrackerProvider);
  }
}
