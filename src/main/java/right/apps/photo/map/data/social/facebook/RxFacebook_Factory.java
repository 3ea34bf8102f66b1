/*
 * Assembles RxFacebook from a login manager, a callback linker and an access-token provider,
 * building a new instance on each get().
 */
package right.apps.photo.map.data.social.facebook;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxFacebook_Factory implements Factory<RxFacebook> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider;

  /**
   * Kept as a provider and passed through unresolved, so RxFacebook can ask for an access token
   * each time it needs one instead of receiving one fixed at construction.
   */
  private final Provider<AccessToken> accessTokenProvider;

  public RxFacebook_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider,
      Provider<AccessToken> accessTokenProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.activityFBCallbackLinkerProvider = activityFBCallbackLinkerProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public RxFacebook get() {
    // The login manager and linker are resolved now, in that order, while the access token is left
    // for RxFacebook to fetch later.
    return new RxFacebook(
        loginManagerProvider.get(),
        activityFBCallbackLinkerProvider.get(),
        accessTokenProvider);
  }

  public static Factory<RxFacebook> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider,
      Provider<AccessToken> accessTokenProvider) {
    return new RxFacebook_Factory(
        loginManagerProvider,
        activityFBCallbackLinkerProvider,
        accessTokenProvider);
  }
}
