/*
 * Builds a PhotoRepo from six collaborators: the Flickr and FooPx services, the favorites repo, a
 * LoaderProvider and a list memory cache for each of the two sources. The factory only keeps
 * providers, and nothing is resolved until get(). get() pulls one value from every provider in
 * turn and passes them by position to the PhotoRepo constructor. create() and the constructor are
 * interchangeable ways to build the factory.
 */
package right.apps.photo.map.data.photos;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.cache.LoaderProvider;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.flickr.FlickrListMemoryCache;
import right.apps.photo.map.data.flickr.FlickrService;
import right.apps.photo.map.data.foopx.FooPxListMemoryCache;
import right.apps.photo.map.data.foopx.FooPxService;

public final class PhotoRepo_Factory implements Factory<PhotoRepo> {
  private final Provider<FlickrService> flickrServiceProvider;

  private final Provider<FooPxService> fooPxServiceProvider;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  /**
   * This field lacks the Provider suffix used by the other fields, but like them it is a Provider,
   * here of LoaderProvider.
   */
  private final Provider<LoaderProvider> loaderProvider;

  private final Provider<FlickrListMemoryCache> flickrListMemoryCacheProvider;

  private final Provider<FooPxListMemoryCache> fooPxListMemoryCacheProvider;

  public PhotoRepo_Factory(
      Provider<FlickrService> flickrServiceProvider,
      Provider<FooPxService> fooPxServiceProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<LoaderProvider> loaderProvider,
      Provider<FlickrListMemoryCache> flickrListMemoryCacheProvider,
      Provider<FooPxListMemoryCache> fooPxListMemoryCacheProvider) {
    this.flickrServiceProvider = flickrServiceProvider;
    this.fooPxServiceProvider = fooPxServiceProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.loaderProvider = loaderProvider;
    this.flickrListMemoryCacheProvider = flickrListMemoryCacheProvider;
    this.fooPxListMemoryCacheProvider = fooPxListMemoryCacheProvider;
  }

  @Override
  public PhotoRepo get() {
    // Arguments follow the constructor's parameter order. Adding or reordering a PhotoRepo
    // dependency means changing the fields, the parameters of both the constructor and create(),
    // and this call together.
    return new PhotoRepo(
        flickrServiceProvider.get(),
        fooPxServiceProvider.get(),
        favoritesRepoProvider.get(),
        loaderProvider.get(),
        flickrListMemoryCacheProvider.get(),
        fooPxListMemoryCacheProvider.get());
  }

  public static Factory<PhotoRepo> create(
      Provider<FlickrService> flickrServiceProvider,
      Provider<FooPxService> fooPxServiceProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<LoaderProvider> loaderProvider,
      Provider<FlickrListMemoryCache> flickrListMemoryCacheProvider,
      Provider<FooPxListMemoryCache> fooPxListMemoryCacheProvider) {
    return new PhotoRepo_Factory(
        flickrServiceProvider,
        fooPxServiceProvider,
        favoritesRepoProvider,
        loaderProvider,
        flickrListMemoryCacheProvider,
        fooPxListMemoryCacheProvider);
  }
}
