/*
 * Builds a WhatsNewPresenter from a single AppSharedPreferences provider. Each get() asks the
 * provider again and constructs a new presenter, and create is a static shortcut to the
 * constructor.
 */
package right.apps.photo.map.ui.main.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.AppSharedPreferences;

public final class WhatsNewPresenter_Factory implements Factory<WhatsNewPresenter> {
  private final Provider<AppSharedPreferences> appPrefsProvider;

  public WhatsNewPresenter_Factory(Provider<AppSharedPreferences> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public WhatsNewPresenter get() {
    return new WhatsNewPresenter(appPrefsProvider.get());
  }

  public static Factory<WhatsNewPresenter> create(
      Provider<AppSharedPreferences> appPrefsProvider) {
    return new WhatsNewPresenter_Factory(appPrefsProvider);
  }
}
