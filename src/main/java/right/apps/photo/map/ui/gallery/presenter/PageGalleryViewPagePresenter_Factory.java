/*
 * Each get asks the seven providers in argument order and constructs the presenter. Only then does
 * it run the members injector on the finished object, so field injection happens after every
 * constructor value is in place. Nothing is cached, and every get yields a new presenter. The
 * injector and providers are only stored at creation, so a missing dependency shows up at the
 * first get, not earlier.
 */
package right.apps.photo.map.ui.gallery.presenter;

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

/**
 * Builds a PageGalleryViewPagePresenter per get(), then runs member injection on it.
 */
public final class PageGalleryViewPagePresenter_Factory
    implements Factory<PageGalleryViewPagePresenter> {
  /**
   * The injector handles the presenter's injectable fields, which are filled separately from the
   * seven constructor arguments.
   */
  private final MembersInjector<PageGalleryViewPagePresenter>
      pageGalleryViewPagePresenterMembersInjector;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  private final Provider<LoggingResolution> loggingResolutionProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  public PageGalleryViewPagePresenter_Factory(
      MembersInjector<PageGalleryViewPagePresenter> pageGalleryViewPagePresenterMembersInjector,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<Resources> resourcesProvider) {
    // Each argument is stored without a check, so a null provider or injector fails only when get
    // first uses it.
    this.pageGalleryViewPagePresenterMembersInjector = pageGalleryViewPagePresenterMembersInjector;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.loggingResolutionProvider = loggingResolutionProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.globalTrackerProvider = globalTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PageGalleryViewPagePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter, so construction and field injection finish in one expression before the caller
    // sees the object.
    return MembersInjectors.injectMembers(
        pageGalleryViewPagePresenterMembersInjector,
        new PageGalleryViewPagePresenter(
            uiNavigatorProvider.get(),
            favoritesRepoProvider.get(),
            loggingResolutionProvider.get(),
            imageLoaderProvider.get(),
            bitmapSaverProvider.get(),
            globalTrackerProvider.get(),
            resourcesProvider.get()));
  }

  /**
   * Same as calling the constructor with the same eight arguments in the same order, injector
   * first, but the result is returned under the Factory interface.
   */
  public static Factory<PageGalleryViewPagePresenter> create(
      MembersInjector<PageGalleryViewPagePresenter> pageGalleryViewPagePresenterMembersInjector,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<Resources> resourcesProvider) {
    return new PageGalleryViewPagePresenter_Factory(
        pageGalleryViewPagePresenterMembersInjector,
        uiNavigatorProvider,
        favoritesRepoProvider,
        loggingResolutionProvider,
        imageLoaderProvider,
        bitmapSaverProvider,
        globalTrackerProvider,
        resourcesProvider);
  }
}
