/*
 * Produces FooPxListMemoryCache objects. Each get() pulls a SystemTimeProvider and an AuthManager
 * from their providers, passes both to the cache constructor, then lets the members injector fill
 * the new cache before returning it. The factory stores only these three collaborators, never a
 * built cache.
 */
package right.apps.photo.map.data.foopx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;
import right.apps.photo.map.data.social.firebase.auth.AuthManager;

public final class FooPxListMemoryCache_Factory implements Factory<FooPxListMemoryCache> {
  private final MembersInjector<FooPxListMemoryCache> fooPxListMemoryCacheMembersInjector;

  private final Provider<SystemTimeProvider> timeProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FooPxListMemoryCache_Factory(
      MembersInjector<FooPxListMemoryCache> fooPxListMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider,
      Provider<AuthManager> authManagerProvider) {
    this.fooPxListMemoryCacheMembersInjector = fooPxListMemoryCacheMembersInjector;
    this.timeProvider = timeProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FooPxListMemoryCache get() {
    // Because member injection follows construction, the constructor can use only the time
    // provider and auth manager, not fields set by the injector. Each call returns a distinct
    // cache instance.
    return MembersInjectors.injectMembers(
        fooPxListMemoryCacheMembersInjector,
        new FooPxListMemoryCache(timeProvider.get(), authManagerProvider.get()));
  }

  public static Factory<FooPxListMemoryCache> create(
      MembersInjector<FooPxListMemoryCache> fooPxListMemoryCacheMembersInjector,
      Provider<SystemTimeProvider> timeProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FooPxListMemoryCache_Factory(
        fooPxListMemoryCacheMembersInjector, timeProvider, authManagerProvider);
  }
}
