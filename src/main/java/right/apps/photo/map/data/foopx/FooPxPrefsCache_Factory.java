/*
 * Produces FooPxPrefsCache objects from a Gson instance, a SystemTimeProvider and a
 * SharedPrefsProvider, running the members injector on each new cache before returning it. Every
 * get() asks all three providers again and builds a separate cache, so this factory itself shares
 * nothing.
 */
package right.apps.photo.map.data.foopx;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.SharedPrefsProvider;
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;

public final class FooPxPrefsCache_Factory implements Factory<FooPxPrefsCache> {
  private final MembersInjector<FooPxPrefsCache> fooPxPrefsCacheMembersInjector;

  private final Provider<Gson> gsonProvider;

  private final Provider<SystemTimeProvider> timeProvider;

  /**
   * Supplies the SharedPrefsProvider that the cache constructor takes as its third argument.
   */
  private final Provider<SharedPrefsProvider> providerProvider;

  public FooPxPrefsCache_Factory(
      MembersInjector<FooPxPrefsCache> fooPxPrefsCacheMembersInjector,
      Provider<Gson> gsonProvider,
      Provider<SystemTimeProvider> timeProvider,
      Provider<SharedPrefsProvider> providerProvider) {
    this.fooPxPrefsCacheMembersInjector = fooPxPrefsCacheMembersInjector;
    this.gsonProvider = gsonProvider;
    this.timeProvider = timeProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public FooPxPrefsCache get() {
    // injectMembers returns the same object it injects, so the returned value is the freshly
    // constructed cache with its members filled.
    return MembersInjectors.injectMembers(
        fooPxPrefsCacheMembersInjector,
        new FooPxPrefsCache(gsonProvider.get(), timeProvider.get(), providerProvider.get()));
  }

  public static Factory<FooPxPrefsCache> create(
      MembersInjector<FooPxPrefsCache> fooPxPrefsCacheMembersInjector,
      Provider<Gson> gsonProvider,
      Provider<SystemTimeProvider> timeProvider,
      Provider<SharedPrefsProvider> providerProvider) {
    return new FooPxPrefsCache_Factory(
        fooPxPrefsCacheMembersInjector, gsonProvider, timeProvider, providerProvider);
  }
}
