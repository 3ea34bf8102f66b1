/*
 * Produces FlickrMemoryCache objects by constructing each one with a SystemTimeProvider from its
 * provider, then running the members injector on it before returning it. Nothing is stored between
 * calls.
 */
package right.apps.photo.map.data.flickr;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;

public final class FlickrMemoryCache_Factory implements Factory<FlickrMemoryCache> {
  private final MembersInjector<FlickrMemoryCache> flickrMemoryCacheMembersInjector;

  private final Provider<SystemTimeProvider> timeProvider;

  public FlickrMemoryCache_Factory(
      MembersInjector<FlickrMemoryCache> flickrMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    this.flickrMemoryCacheMembersInjector = flickrMemoryCacheMembersInjector;
    this.timeProvider = timeProvider;
  }

  @Override
  public FlickrMemoryCache get() {
    // Member injection happens after the constructor returns, so fields it sets cannot be relied
    // on inside the FlickrMemoryCache constructor.
    return MembersInjectors.injectMembers(
        flickrMemoryCacheMembersInjector, new FlickrMemoryCache(timeProvider.get()));
  }

  public static Factory<FlickrMemoryCache> create(
      MembersInjector<FlickrMemoryCache> flickrMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    return new FlickrMemoryCache_Factory(flickrMemoryCacheMembersInjector, timeProvider);
  }
}
