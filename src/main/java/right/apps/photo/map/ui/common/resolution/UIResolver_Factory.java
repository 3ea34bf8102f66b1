/*
 * Constructs a UIResolver on each get call and passes it the BaseActivity that the stored provider
 * returns.
 */
package right.apps.photo.map.ui.common.resolution;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.BaseActivity;

public final class UIResolver_Factory implements Factory<UIResolver> {
  private final Provider<BaseActivity> baseActivityProvider;

  public UIResolver_Factory(Provider<BaseActivity> baseActivityProvider) {
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public UIResolver get() {
    // The activity is fetched at call time, so the resolver is tied to whichever activity the
    // provider yields when get runs.
    return new UIResolver(baseActivityProvider.get());
  }

  public static Factory<UIResolver> create(Provider<BaseActivity> baseActivityProvider) {
    return new UIResolver_Factory(baseActivityProvider);
  }
}
