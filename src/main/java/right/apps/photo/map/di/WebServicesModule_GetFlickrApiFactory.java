/*
 * Supplies a FlickrApiService through Dagger. Each get first takes an OkHttpClient from
 * clientProvider and then hands it to WebServicesModule.getFlickrApi. A null result becomes a
 * NullPointerException with the fixed message.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import right.apps.photo.map.data.flickr.FlickrApiService;

public final class WebServicesModule_GetFlickrApiFactory implements Factory<FlickrApiService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public WebServicesModule_GetFlickrApiFactory(
      WebServicesModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FlickrApiService get() {
    // The client is fetched anew on every get. Whether one OkHttpClient is shared across services
    // depends only on what clientProvider returns.
    return Preconditions.checkNotNull(
        module.getFlickrApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlickrApiService> create(
      WebServicesModule module, Provider<OkHttpClient> clientProvider) {
    return new WebServicesModule_GetFlickrApiFactory(module, clientProvider);
  }
}
