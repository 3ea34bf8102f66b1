/*
 * Builds a MarkerManager from a ClusterManagerBuilder and a PhotoClusterRendererFactory. Each get
 * call reads the cluster builder provider and then the renderer factory provider, and passes the
 * results to a new MarkerManager, so both collaborators come from whatever those providers return
 * at that moment.
 */
package right.apps.photo.map.ui.common.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerManager_Factory implements Factory<MarkerManager> {
  private final Provider<ClusterManagerBuilder> clusterManagerBuilderProvider;
  private final Provider<PhotoClusterRendererFactory> photoClusterRendererFactoryProvider;

  public MarkerManager_Factory(Provider<ClusterManagerBuilder> clusterManagerBuilderProvider,
                               Provider<PhotoClusterRendererFactory> photoClusterRendererFactoryProvider) {
    this.clusterManagerBuilderProvider = clusterManagerBuilderProvider;
    this.photoClusterRendererFactoryProvider = photoClusterRendererFactoryProvider;
  }

  @Override
  public MarkerManager get() {
    // If either provider throws, no manager is created and the exception reaches the caller of
    // get.
    return new MarkerManager(clusterManagerBuilderProvider.get(), photoClusterRendererFactoryProvider.get());
  }

  public static Factory<MarkerManager> create(Provider<ClusterManagerBuilder> clusterManagerBuilderProvider,
                                              Provider<PhotoClusterRendererFactory> photoClusterRendererFactoryProvider) {
    return new MarkerManager_Factory(clusterManagerBuilderProvider, photoClusterRendererFactoryProvider);
  }
}
