/*
 * The preferences provider is stored at creation and asked again on each get, so creating the
 * factory does no work until the first request.
 */
package right.apps.photo.map.ui.filter.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.AppSharedPreferences;

/**
 * Builds a new MainFiltersViewExtension on every get() from the provided preferences.
 */
public final class MainFiltersViewExtension_Factory implements Factory<MainFiltersViewExtension> {
  private final Provider<AppSharedPreferences> sharedPrefsProvider;

  public MainFiltersViewExtension_Factory(Provider<AppSharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MainFiltersViewExtension get() {
    // Nothing is cached. Two calls give two extensions, which share one preferences object only if
    // that provider returns the same one.
    return new MainFiltersViewExtension(sharedPrefsProvider.get());
  }

  public static Factory<MainFiltersViewExtension> create(
      Provider<AppSharedPreferences> sharedPrefsProvider) {
    return new MainFiltersViewExtension_Factory(sharedPrefsProvider);
  }
}
