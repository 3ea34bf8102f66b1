/*
 * Supplies an OkHttpClient through Dagger by calling WebServicesModule.getOkHttpFlickrClient on
 * every get, and throws a NullPointerException with the fixed message on a null result.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class WebServicesModule_GetOkHttpFlickrClientFactory
    implements Factory<OkHttpClient> {
  private final WebServicesModule module;

  public WebServicesModule_GetOkHttpFlickrClientFactory(WebServicesModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so repeated get calls each run the module method again.
    return Preconditions.checkNotNull(
        module.getOkHttpFlickrClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(WebServicesModule module) {
    return new WebServicesModule_GetOkHttpFlickrClientFactory(module);
  }
}
