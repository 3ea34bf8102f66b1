/*
 * Creates ListPhotoItemPresenter objects with seven constructor dependencies: favorites storage,
 * navigation, image loading, bitmap saving, tracking, Android Resources and a LoggingResolution.
 * Each get() call asks every provider once, builds the presenter, and then runs the members
 * injector on it so that field or method injection happens after construction. Whether the
 * dependencies are shared across presenters is up to the providers; the factory only holds the
 * references it was given.
 */
package right.apps.photo.map.ui.listgallery.presenter;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.resolution.LoggingResolution;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.imageload.ImageLoader;
import right.apps.photo.map.ui.common.screenshots.BitmapSaver;

public final class ListPhotoItemPresenter_Factory implements Factory<ListPhotoItemPresenter> {
  /**
   * Runs on the finished presenter, so anything it sets is unavailable inside the constructor.
   */
  private final MembersInjector<ListPhotoItemPresenter> listPhotoItemPresenterMembersInjector;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  /**
   * Supplies the Android Resources argument; like every provider here it is asked once per get()
   * call.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Last constructor argument; its position in get() must stay in step with the constructor's
   * parameter list.
   */
  private final Provider<LoggingResolution> loggingResolutionProvider;

  public ListPhotoItemPresenter_Factory(
      MembersInjector<ListPhotoItemPresenter> listPhotoItemPresenterMembersInjector,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LoggingResolution> loggingResolutionProvider) {
    this.listPhotoItemPresenterMembersInjector = listPhotoItemPresenterMembersInjector;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.globalTrackerProvider = globalTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggingResolutionProvider = loggingResolutionProvider;
  }

  @Override
  public ListPhotoItemPresenter get() {
    // Arguments are evaluated left to right, so favoritesRepoProvider is called first and
    // loggingResolutionProvider last. An exception from any provider stops construction before the
    // members injector runs.
    return MembersInjectors.injectMembers(
        listPhotoItemPresenterMembersInjector,
        new ListPhotoItemPresenter(
            favoritesRepoProvider.get(),
            uiNavigatorProvider.get(),
            imageLoaderProvider.get(),
            bitmapSaverProvider.get(),
            globalTrackerProvider.get(),
            resourcesProvider.get(),
            loggingResolutionProvider.get()));
  }

  /**
   * Same as calling the constructor with these eight arguments in this order, but typed as
   * Factory.
   */
  public static Factory<ListPhotoItemPresenter> create(
      MembersInjector<ListPhotoItemPresenter> listPhotoItemPresenterMembersInjector,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LoggingResolution> loggingResolutionProvider) {
    return new ListPhotoItemPresenter_Factory(
        listPhotoItemPresenterMembersInjector,
        favoritesRepoProvider,
        uiNavigatorProvider,
        imageLoaderProvider,
        bitmapSaverProvider,
        globalTrackerProvider,
        resourcesProvider,
        loggingResolutionProvider);
  }
}
