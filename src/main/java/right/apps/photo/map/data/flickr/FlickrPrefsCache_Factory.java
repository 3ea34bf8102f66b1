/*
 * Produces FlickrPrefsCache objects from three constructor dependencies: a Gson instance, a
 * SystemTimeProvider and a SharedPrefsProvider. It then runs the members injector on the result.
 * Each get() resolves all three providers again and returns a new cache; the factory keeps no
 * cache of its own.
 */
package right.apps.photo.map.data.flickr;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.SharedPrefsProvider;
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;

public final class FlickrPrefsCache_Factory implements Factory<FlickrPrefsCache> {
  private final MembersInjector<FlickrPrefsCache> flickrPrefsCacheMembersInjector;

  private final Provider<Gson> gsonProvider;

  private final Provider<SystemTimeProvider> timeProvider;

  /**
   * Holds the provider for the SharedPrefsProvider dependency, which goes to the constructor
   * third, after Gson and the time provider.
   */
  private final Provider<SharedPrefsProvider> providerProvider;

  public FlickrPrefsCache_Factory(
      MembersInjector<FlickrPrefsCache> flickrPrefsCacheMembersInjector,
      Provider<Gson> gsonProvider,
      Provider<SystemTimeProvider> timeProvider,
      Provider<SharedPrefsProvider> providerProvider) {
    this.flickrPrefsCacheMembersInjector = flickrPrefsCacheMembersInjector;
    this.gsonProvider = gsonProvider;
    this.timeProvider = timeProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public FlickrPrefsCache get() {
    // Constructor arguments are resolved in the order Gson, time, prefs. Member injection then
    // runs on the finished object, and injectMembers hands back that same object.
    return MembersInjectors.injectMembers(
        flickrPrefsCacheMembersInjector,
        new FlickrPrefsCache(gsonProvider.get(), timeProvider.get(), providerProvider.get()));
  }

  public static Factory<FlickrPrefsCache> create(
      MembersInjector<FlickrPrefsCache> flickrPrefsCacheMembersInjector,
      Provider<Gson> gsonProvider,
      Provider<SystemTimeProvider> timeProvider,
      Provider<SharedPrefsProvider> providerProvider) {
    return new FlickrPrefsCache_Factory(
        flickrPrefsCacheMembersInjector, gsonProvider, timeProvider, providerProvider);
  }
}
