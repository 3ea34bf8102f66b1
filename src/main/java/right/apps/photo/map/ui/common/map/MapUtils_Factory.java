/*
 * Creates MapUtils instances on demand, each bound to the BaseContext the stored provider returns
 * when get is called.
 */
package right.apps.photo.map.ui.common.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class MapUtils_Factory implements Factory<MapUtils> {
  private final Provider<BaseContext> baseContextProvider;

  public MapUtils_Factory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public MapUtils get() {
    return new MapUtils(baseContextProvider.get());
  }

  /**
   * Returns a new factory around the provider, so calling it twice gives two separate factories.
   */
  public static Factory<MapUtils> create(Provider<BaseContext> baseContextProvider) {
    return new MapUtils_Factory(baseContextProvider);
  }
}
