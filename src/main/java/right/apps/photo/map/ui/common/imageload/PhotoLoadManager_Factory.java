/*
 * Constructs a PhotoLoadManager from an ImageLoader and a ConnectionChecker, both pulled from
 * providers stored at construction. Each get call reads both providers, the image loader first,
 * and yields a new manager.
 */
package right.apps.photo.map.ui.common.imageload;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.connection.ConnectionChecker;

public final class PhotoLoadManager_Factory implements Factory<PhotoLoadManager> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public PhotoLoadManager_Factory(Provider<ImageLoader> imageLoaderProvider,
                                  Provider<ConnectionChecker> connectionCheckerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public PhotoLoadManager get() {
    // The provider order here matches the PhotoLoadManager constructor, and swapping the two would
    // not compile because their types differ.
    return new PhotoLoadManager(imageLoaderProvider.get(), connectionCheckerProvider.get());
  }

  public static Factory<PhotoLoadManager> create(Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<ConnectionChecker> connectionCheckerProvider) {
    return new PhotoLoadManager_Factory(imageLoaderProvider, connectionCheckerProvider);
  }
}
