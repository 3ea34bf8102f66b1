/*
 * Creates UserDialogViewExt objects for Dagger. On each get call it fetches a BaseActivity, a
 * UIResolution and a UINavigator from stored providers and passes them to the constructor in that
 * order.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.common.view.BaseActivity;

public final class UserDialogViewExt_Factory implements Factory<UserDialogViewExt> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<UIResolution> uiResolutionProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Keeps the three providers unresolved, so building the factory does not need an activity yet;
   * one is looked up only when get runs.
   */
  public UserDialogViewExt_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.uiResolutionProvider = uiResolutionProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
  }

  @Override
  public UserDialogViewExt get() {
    // Each get makes a new UserDialogViewExt, with the activity, resolution and navigator
    // arguments in that order.
    return new UserDialogViewExt(
        baseActivityProvider.get(), uiResolutionProvider.get(), uiNavigatorProvider.get());
  }

  public static Factory<UserDialogViewExt> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    return new UserDialogViewExt_Factory(
        baseActivityProvider, uiResolutionProvider, uiNavigatorProvider);
  }
}
