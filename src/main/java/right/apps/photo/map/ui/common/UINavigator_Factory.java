/*
 * Builds a UINavigator for Dagger from five providers: FragmentManager, BaseActivity,
 * IntentProvider, a CustomTabsIntent.Builder and a FragmentBackStackChangeListener. The
 * constructor and create only store these providers. Every get asks each provider once and builds
 * a fresh UINavigator from the results.
 */
package right.apps.photo.map.ui.common;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.BaseActivity;

public final class UINavigator_Factory implements Factory<UINavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Named without the Provider suffix its siblings carry, but it is still a Provider, and get is
   * called on it per build.
   */
  private final Provider<IntentProvider> intentProvider;

  /**
   * Since this supplies a Builder rather than a built intent, each navigator receives whatever
   * builder instance the provider gives for that call.
   */
  private final Provider<CustomTabsIntent.Builder> customTabsIntentBuilderProvider;

  /**
   * When this provider is a FragmentBackStackChangeListener_Factory, every navigator gets its own
   * new listener.
   */
  private final Provider<FragmentBackStackChangeListener> fragmentBackstackChangeListenerProvider;

  public UINavigator_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<IntentProvider> intentProvider,
      Provider<CustomTabsIntent.Builder> customTabsIntentBuilderProvider,
      Provider<FragmentBackStackChangeListener> fragmentBackstackChangeListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityProvider = activityProvider;
    this.intentProvider = intentProvider;
    this.customTabsIntentBuilderProvider = customTabsIntentBuilderProvider;
    this.fragmentBackstackChangeListenerProvider = fragmentBackstackChangeListenerProvider;
  }

  @Override
  public UINavigator get() {
    // The five values are fetched in constructor parameter order. With unscoped providers, one get
    // can build a whole subtree: an IntentProvider, which in turn builds a MailTextCreator, plus a
    // new back stack listener.
    return new UINavigator(
        fragmentManagerProvider.get(),
        activityProvider.get(),
        intentProvider.get(),
        customTabsIntentBuilderProvider.get(),
        fragmentBackstackChangeListenerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, only typed as Factory. The parameter order
   * must match the constructor's, or providers of the same type would be swapped silently.
   */
  public static Factory<UINavigator> create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<IntentProvider> intentProvider,
      Provider<CustomTabsIntent.Builder> customTabsIntentBuilderProvider,
      Provider<FragmentBackStackChangeListener> fragmentBackstackChangeListenerProvider) {
    return new UINavigator_Factory(
        fragmentManagerProvider,
        activityProvider,
        intentProvider,
        customTabsIntentBuilderProvider,
        fragmentBackstackChangeListenerProvider);
  }
}
