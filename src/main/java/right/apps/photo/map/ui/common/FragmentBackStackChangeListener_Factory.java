/*
 * Builds a FragmentBackStackChangeListener for Dagger around the FragmentManager taken from the
 * stored provider. A new listener is created on every get.
 */
package right.apps.photo.map.ui.common;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentBackStackChangeListener_Factory
    implements Factory<FragmentBackStackChangeListener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentBackStackChangeListener_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentBackStackChangeListener get() {
    // The FragmentManager is read at call time, so each listener is tied to whatever manager the
    // provider returns for that call.
    return new FragmentBackStackChangeListener(fragmentManagerProvider.get());
  }

  public static Factory<FragmentBackStackChangeListener> create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentBackStackChangeListener_Factory(fragmentManagerProvider);
  }
}
