/*
 * Assembles a SinglePhotoRepo from eight dependencies: the Flickr and FooPx services, a
 * LoaderProvider, memory and preferences caches for each source, and a Logging instance. Providers
 * are stored at construction and resolved only inside get(). get() calls each provider once per
 * call and passes the results to the SinglePhotoRepo constructor. Because nothing is resolved in
 * the constructor, building the factory creates none of the dependencies.
 */
package right.apps.photo.map.data.photos;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.common.cache.LoaderProvider;
import right.apps.photo.map.data.flickr.FlickrMemoryCache;
import right.apps.photo.map.data.flickr.FlickrPrefsCache;
import right.apps.photo.map.data.flickr.FlickrService;
import right.apps.photo.map.data.foopx.FooPxMemoryCache;
import right.apps.photo.map.data.foopx.FooPxPrefsCache;
import right.apps.photo.map.data.foopx.FooPxService;

public final class SinglePhotoRepo_Factory implements Factory<SinglePhotoRepo> {
  private final Provider<FlickrService> flickrServiceProvider;

  private final Provider<FooPxService> fooPxServiceProvider;

  private final Provider<LoaderProvider> loaderProvider;

  /**
   * The caches are listed FooPx first and Flickr second, the reverse of the service order above.
   * The same order is kept in the constructor, get() and create().
   */
  private final Provider<FooPxMemoryCache> fooPxMemoryCacheProvider;

  private final Provider<FlickrMemoryCache> flickrMemoryCacheProvider;

  private final Provider<FooPxPrefsCache> fooPxPrefsCacheProvider;

  private final Provider<FlickrPrefsCache> flickrPrefsCacheProvider;

  private final Provider<Logging> loggingProvider;

  public SinglePhotoRepo_Factory(
      Provider<FlickrService> flickrServiceProvider,
      Provider<FooPxService> fooPxServiceProvider,
      Provider<LoaderProvider> loaderProvider,
      Provider<FooPxMemoryCache> fooPxMemoryCacheProvider,
      Provider<FlickrMemoryCache> flickrMemoryCacheProvider,
      Provider<FooPxPrefsCache> fooPxPrefsCacheProvider,
      Provider<FlickrPrefsCache> flickrPrefsCacheProvider,
      Provider<Logging> loggingProvider) {
    this.flickrServiceProvider = flickrServiceProvider;
    this.fooPxServiceProvider = fooPxServiceProvider;
    this.loaderProvider = loaderProvider;
    this.fooPxMemoryCacheProvider = fooPxMemoryCacheProvider;
    this.flickrMemoryCacheProvider = flickrMemoryCacheProvider;
    this.fooPxPrefsCacheProvider = fooPxPrefsCacheProvider;
    this.flickrPrefsCacheProvider = flickrPrefsCacheProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public SinglePhotoRepo get() {
    // Every call resolves all eight providers. If any of them throws, the exception leaves get()
    // and no repo is built.
    return new SinglePhotoRepo(
        flickrServiceProvider.get(),
        fooPxServiceProvider.get(),
        loaderProvider.get(),
        fooPxMemoryCacheProvider.get(),
        flickrMemoryCacheProvider.get(),
        fooPxPrefsCacheProvider.get(),
        flickrPrefsCacheProvider.get(),
        loggingProvider.get());
  }

  /**
   * Static entry point that forwards the eight providers unchanged, and in the same order, to the
   * constructor.
   */
  public static Factory<SinglePhotoRepo> create(
      Provider<FlickrService> flickrServiceProvider,
      Provider<FooPxService> fooPxServiceProvider,
      Provider<LoaderProvider> loaderProvider,
      Provider<FooPxMemoryCache> fooPxMemoryCacheProvider,
      Provider<FlickrMemoryCache> flickrMemoryCacheProvider,
      Provider<FooPxPrefsCache> fooPxPrefsCacheProvider,
      Provider<FlickrPrefsCache> flickrPrefsCacheProvider,
      Provider<Logging> loggingProvider) {
    return new SinglePhotoRepo_Factory(
        flickrServiceProvider,
        fooPxServiceProvider,
        loaderProvider,
        fooPxMemoryCacheProvider,
        flickrMemoryCacheProvider,
        fooPxPrefsCacheProvider,
        flickrPrefsCacheProvider,
        loggingProvider);
  }
}
