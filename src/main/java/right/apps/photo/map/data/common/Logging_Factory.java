/*
 * Creates a Logging backed by an AppSharedPreferences, which is fetched from the stored provider
 * on every get() call; create() just wraps that provider in a new factory.
 */
package right.apps.photo.map.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logging_Factory implements Factory<Logging> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public Logging_Factory(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public Logging get() {
    return new Logging(appSharedPreferencesProvider.get());
  }

  public static Factory<Logging> create(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new Logging_Factory(appSharedPreferencesProvider);
  }
}
