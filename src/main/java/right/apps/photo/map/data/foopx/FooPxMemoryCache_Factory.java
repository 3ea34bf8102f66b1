/*
 * Produces FooPxMemoryCache objects by building each one with a SystemTimeProvider taken from its
 * provider, then applying the members injector. A new cache is returned on every get().
 */
package right.apps.photo.map.data.foopx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;

public final class FooPxMemoryCache_Factory implements Factory<FooPxMemoryCache> {
  private final MembersInjector<FooPxMemoryCache> fooPxMemoryCacheMembersInjector;

  private final Provider<SystemTimeProvider> timeProvider;

  public FooPxMemoryCache_Factory(
      MembersInjector<FooPxMemoryCache> fooPxMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    this.fooPxMemoryCacheMembersInjector = fooPxMemoryCacheMembersInjector;
    this.timeProvider = timeProvider;
  }

  @Override
  public FooPxMemoryCache get() {
    // The order matters: the constructor runs first and injected fields are filled only
    // afterwards, so they stay unset during construction.
    return MembersInjectors.injectMembers(
        fooPxMemoryCacheMembersInjector, new FooPxMemoryCache(timeProvider.get()));
  }

  public static Factory<FooPxMemoryCache> create(
      MembersInjector<FooPxMemoryCache> fooPxMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    return new FooPxMemoryCache_Factory(fooPxMemoryCacheMembersInjector, timeProvider);
  }
}
