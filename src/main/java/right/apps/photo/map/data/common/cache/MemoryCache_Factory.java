/*
 * Produces MemoryCache instances for a value type V in two steps. It constructs the cache with a
 * SystemTimeProvider from the stored provider, then runs the members injector over that cache to
 * fill its injected members. Both steps happen on every get() call, giving a new cache each time.
 */
package right.apps.photo.map.data.common.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;

public final class MemoryCache_Factory<V> implements Factory<MemoryCache<V>> {
  private final MembersInjector<MemoryCache<V>> memoryCacheMembersInjector;

  private final Provider<SystemTimeProvider> timeProvider;

  public MemoryCache_Factory(
      MembersInjector<MemoryCache<V>> memoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    this.memoryCacheMembersInjector = memoryCacheMembersInjector;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache<V> get() {
    // Member injection runs after construction, so the MemoryCache constructor cannot rely on
    // injected members; injectMembers hands back the same cache it was given.
    return MembersInjectors.injectMembers(
        memoryCacheMembersInjector, new MemoryCache<V>(timeProvider.get()));
  }

  public static <V> Factory<MemoryCache<V>> create(
      MembersInjector<MemoryCache<V>> memoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider) {
    return new MemoryCache_Factory<V>(memoryCacheMembersInjector, timeProvider);
  }
}
