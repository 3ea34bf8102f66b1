/*
 * Supplies a PhotoClusterRendererFactory that combines a BaseContext with a PhotoLoadManager, both
 * taken from two stored providers. Each get call reads the context provider first and the load
 * manager provider second, then constructs a new renderer factory; nothing is kept between calls.
 */
package right.apps.photo.map.ui.common.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;

public final class PhotoClusterRendererFactory_Factory implements Factory<PhotoClusterRendererFactory> {
  private final Provider<BaseContext> baseContextProvider;
  private final Provider<PhotoLoadManager> photoLoadManagerProvider;

  public PhotoClusterRendererFactory_Factory(Provider<BaseContext> baseContextProvider,
                                             Provider<PhotoLoadManager> photoLoadManagerProvider) {
    this.baseContextProvider = baseContextProvider;
    this.photoLoadManagerProvider = photoLoadManagerProvider;
  }

  @Override
  public PhotoClusterRendererFactory get() {
    // The providers are read here rather than in the constructor, so building this factory does
    // not yet request the context or the load manager.
    return new PhotoClusterRendererFactory(baseContextProvider.get(), photoLoadManagerProvider.get());
  }

  public static Factory<PhotoClusterRendererFactory> create(Provider<BaseContext> baseContextProvider,
                                                            Provider<PhotoLoadManager> photoLoadManagerProvider) {
    return new PhotoClusterRendererFactory_Factory(baseContextProvider, photoLoadManagerProvider);
  }
}
