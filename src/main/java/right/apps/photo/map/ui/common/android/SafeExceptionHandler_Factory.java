/*
 * Creates a SafeExceptionHandler on each get call and passes it the shared preferences taken from
 * the provider given to the constructor or to create.
 */
package right.apps.photo.map.ui.common.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.AppSharedPreferences;

public final class SafeExceptionHandler_Factory implements Factory<SafeExceptionHandler> {
  private final Provider<AppSharedPreferences> appPrefsProvider;

  public SafeExceptionHandler_Factory(Provider<AppSharedPreferences> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public SafeExceptionHandler get() {
    return new SafeExceptionHandler(appPrefsProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory each time.
   */
  public static Factory<SafeExceptionHandler> create(Provider<AppSharedPreferences> appPrefsProvider) {
    return new SafeExceptionHandler_Factory(appPrefsProvider);
  }
}
