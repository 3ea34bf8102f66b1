/*
 * Constructs a UIResolution on each get call around the UIResolver that the stored provider
 * returns at that time.
 */
package right.apps.photo.map.ui.common.resolution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIResolution_Factory implements Factory<UIResolution> {
  private final Provider<UIResolver> uiResolverProvider;

  public UIResolution_Factory(Provider<UIResolver> uiResolverProvider) {
    this.uiResolverProvider = uiResolverProvider;
  }

  @Override
  public UIResolution get() {
    return new UIResolution(uiResolverProvider.get());
  }

  /**
   * Returns a new factory wrapping the provider; no resolver is requested until get runs.
   */
  public static Factory<UIResolution> create(Provider<UIResolver> uiResolverProvider) {
    return new UIResolution_Factory(uiResolverProvider);
  }
}
