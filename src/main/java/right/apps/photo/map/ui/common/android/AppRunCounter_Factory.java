/*
 * Builds an AppRunCounter from two providers held since construction. Each get call asks the
 * foreground-tracker provider and then the shared-preferences provider for a value, and passes
 * both to the constructor in that order.
 */
package right.apps.photo.map.ui.common.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.AppSharedPreferences;

public final class AppRunCounter_Factory implements Factory<AppRunCounter> {
  private final Provider<AppForegroundTracker> appForegroundTrackerProvider;
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public AppRunCounter_Factory(Provider<AppForegroundTracker> appForegroundTrackerProvider,
                               Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appForegroundTrackerProvider = appForegroundTrackerProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public AppRunCounter get() {
    // The providers are read on every call rather than cached here, so whether instances repeat
    // depends on the providers passed in.
    return new AppRunCounter(appForegroundTrackerProvider.get(), appSharedPreferencesProvider.get());
  }

  public static Factory<AppRunCounter> create(
      Provider<AppForegroundTracker> appForegroundTrackerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new AppRunCounter_Factory(appForegroundTrackerProvider, appSharedPreferencesProvider);
  }
}
