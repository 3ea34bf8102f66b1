/*
 * Builds ToggleButtonBarViewExtension objects whose sole dependency is a BaseActivity. Each get()
 * reads the activity provider again and returns a new extension, and create forwards to the
 * constructor.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.BaseActivity;

public final class ToggleButtonBarViewExtension_Factory
    implements Factory<ToggleButtonBarViewExtension> {
  private final Provider<BaseActivity> baseActivityProvider;

  public ToggleButtonBarViewExtension_Factory(Provider<BaseActivity> baseActivityProvider) {
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public ToggleButtonBarViewExtension get() {
    // No instance is cached, so two calls give two extensions.
    return new ToggleButtonBarViewExtension(baseActivityProvider.get());
  }

  public static Factory<ToggleButtonBarViewExtension> create(
      Provider<BaseActivity> baseActivityProvider) {
    return new ToggleButtonBarViewExtension_Factory(baseActivityProvider);
  }
}
