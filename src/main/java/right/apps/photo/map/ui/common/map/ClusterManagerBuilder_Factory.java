/*
 * Returns a new ClusterManagerBuilder on each get call, constructed with the BaseContext obtained
 * from the provider given at construction.
 */
package right.apps.photo.map.ui.common.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class ClusterManagerBuilder_Factory implements Factory<ClusterManagerBuilder> {
  private final Provider<BaseContext> baseContextProvider;

  public ClusterManagerBuilder_Factory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public ClusterManagerBuilder get() {
    // Nothing is cached, so two get calls produce two builders even if the provider returns the
    // same context.
    return new ClusterManagerBuilder(baseContextProvider.get());
  }

  public static Factory<ClusterManagerBuilder> create(Provider<BaseContext> baseContextProvider) {
    return new ClusterManagerBuilder_Factory(baseContextProvider);
  }
}
