/*
 * Produces FlickrListMemoryCache objects. Each get() takes a SystemTimeProvider and an AuthManager
 * from their providers, constructs the cache with them, then applies the members injector to the
 * new cache and returns it. Construction always comes before member injection, so the cache's
 * injected fields are not yet set inside its constructor.
 */
package right.apps.photo.map.data.flickr;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;
import right.apps.photo.map.data.social.firebase.auth.AuthManager;

public final class FlickrListMemoryCache_Factory implements Factory<FlickrListMemoryCache> {
  private final MembersInjector<FlickrListMemoryCache> flickrListMemoryCacheMembersInjector;

  private final Provider<SystemTimeProvider> timeProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FlickrListMemoryCache_Factory(
      MembersInjector<FlickrListMemoryCache> flickrListMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider,
      Provider<AuthManager> authManagerProvider) {
    this.flickrListMemoryCacheMembersInjector = flickrListMemoryCacheMembersInjector;
    this.timeProvider = timeProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FlickrListMemoryCache get() {
    // A new cache is built on every call. Sharing one cache across callers depends on how this
    // factory is wrapped, since nothing here stores the result.
    return MembersInjectors.injectMembers(
        flickrListMemoryCacheMembersInjector,
        new FlickrListMemoryCache(timeProvider.get(), authManagerProvider.get()));
  }

  public static Factory<FlickrListMemoryCache> create(
      MembersInjector<FlickrListMemoryCache> flickrListMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FlickrListMemoryCache_Factory(
        flickrListMemoryCacheMembersInjector, timeProvider, authManagerProvider);
  }
}
