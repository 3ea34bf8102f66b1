/*
 * Produces a new ImageLoader on every get call and gives it the BaseContext fetched from the
 * stored provider at that moment.
 */
package right.apps.photo.map.ui.common.imageload;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<BaseContext> baseContextProvider;

  public ImageLoader_Factory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(baseContextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; no loader is built until get is called.
   */
  public static Factory<ImageLoader> create(Provider<BaseContext> baseContextProvider) {
    return new ImageLoader_Factory(baseContextProvider);
  }
}
