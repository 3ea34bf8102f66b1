/*
 * Builds NavigationDrawerViewExt objects from a BaseActivity and a DrawerToggleFactory. Both are
 * fetched on every get() and passed to the constructor in that order.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.BaseActivity;

public final class NavigationDrawerViewExt_Factory implements Factory<NavigationDrawerViewExt> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<DrawerToggleFactory> drawerToggleFactoryProvider;

  public NavigationDrawerViewExt_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<DrawerToggleFactory> drawerToggleFactoryProvider) {
    this.activityProvider = activityProvider;
    this.drawerToggleFactoryProvider = drawerToggleFactoryProvider;
  }

  @Override
  public NavigationDrawerViewExt get() {
    // The activity is fetched before the toggle factory. Each call creates a separate extension
    // that holds the activity returned at that moment.
    return new NavigationDrawerViewExt(
        activityProvider.get(), drawerToggleFactoryProvider.get());
  }

  public static Factory<NavigationDrawerViewExt> create(
      Provider<BaseActivity> activityProvider,
      Provider<DrawerToggleFactory> drawerToggleFactoryProvider) {
    return new NavigationDrawerViewExt_Factory(activityProvider, drawerToggleFactoryProvider);
  }
}
