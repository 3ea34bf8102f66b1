/*
 * Creating the factory only stores the four providers. Each get resolves all four again and
 * constructs a new presenter. The factory itself caches nothing, so a second get here never
 * returns the first presenter.
 */
package right.apps.photo.map.ui.gallery.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.photos.PhotoRepo;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.UINavigator;

/**
 * Builds a PageGalleryPresenter per get(), asking the providers in constructor order.
 */
public final class PageGalleryPresenter_Factory implements Factory<PageGalleryPresenter> {
  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<PhotoRepo> photoRepoProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  public PageGalleryPresenter_Factory(
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PhotoRepo> photoRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.photoRepoProvider = photoRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.globalTrackerProvider = globalTrackerProvider;
  }

  @Override
  public PageGalleryPresenter get() {
    // Arguments must follow the presenter's constructor order: navigator, repo, schedulers, then
    // tracker. The four parameters are all different types, so a wrong order would not compile.
    return new PageGalleryPresenter(
        uiNavigatorProvider.get(),
        photoRepoProvider.get(),
        schedulersProvider.get(),
        globalTrackerProvider.get());
  }

  public static Factory<PageGalleryPresenter> create(
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PhotoRepo> photoRepoProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<GlobalTracker> globalTrackerProvider) {
    // Same as calling the constructor with the same four providers, but the result is returned
    // under the Factory interface.
    return new PageGalleryPresenter_Factory(
        uiNavigatorProvider, photoRepoProvider, schedulersProvider, globalTrackerProvider);
  }
}
