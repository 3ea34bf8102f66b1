/*
 * Supplies a GoogleApiClient through Dagger. Each get pulls Resources and a BaseContext from their
 * providers and passes both to WebServicesModule.getGoogleApiClient, rejecting a null result with
 * a NullPointerException.
 */
package right.apps.photo.map.di;

import android.content.res.Resources;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class WebServicesModule_GetGoogleApiClientFactory
    implements Factory<GoogleApiClient> {
  private final WebServicesModule module;

  /**
   * Read on every get rather than once at construction, so the values used are whatever the
   * provider returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<BaseContext> baseContextProvider;

  public WebServicesModule_GetGoogleApiClientFactory(
      WebServicesModule module,
      Provider<Resources> resourcesProvider,
      Provider<BaseContext> baseContextProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // The arguments are evaluated left to right, resources before the base context. Each call
    // builds a new client unless the module itself reuses one.
    return Preconditions.checkNotNull(
        module.getGoogleApiClient(resourcesProvider.get(), baseContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient> create(
      WebServicesModule module,
      Provider<Resources> resourcesProvider,
      Provider<BaseContext> baseContextProvider) {
    return new WebServicesModule_GetGoogleApiClientFactory(
        module, resourcesProvider, baseContextProvider);
  }
}
