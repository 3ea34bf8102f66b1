/*
 * Builds an AppStartStopTracker from three providers captured at construction: the foreground
 * tracker, the local user repository and a GoogleApiClient. Each get call pulls one value from
 * every provider, in that order, and hands them to the constructor, so each call makes a new
 * tracker.
 */
package right.apps.photo.map.ui.common.android;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.social.LocalUserRepo;

public final class AppStartStopTracker_Factory implements Factory<AppStartStopTracker> {
  private final Provider<AppForegroundTracker> appForegroundTrackerProvider;
  private final Provider<LocalUserRepo> localUserRepoProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public AppStartStopTracker_Factory(Provider<AppForegroundTracker> appForegroundTrackerProvider,
                                     Provider<LocalUserRepo> localUserRepoProvider,
                                     Provider<GoogleApiClient> googleApiClientProvider) {
    this.appForegroundTrackerProvider = appForegroundTrackerProvider;
    this.localUserRepoProvider = localUserRepoProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public AppStartStopTracker get() {
    // The argument order must match the tracker constructor's parameters. The GoogleApiClient
    // value is fetched here at call time rather than stored, which leaves its lifetime to its
    // provider.
    return new AppStartStopTracker(appForegroundTrackerProvider.get(), localUserRepoProvider.get(), googleApiClientProvider.get());
  }

  public static Factory<AppStartStopTracker> create(
      Provider<AppForegroundTracker> appForegroundTrackerProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new AppStartStopTracker_Factory(appForegroundTrackerProvider, localUserRepoProvider, googleApiClientProvider);
  }
}
