/*
 * Creates AdViewExt objects for Dagger. On each get call it pulls a Purchases, LoggingResolution,
 * Schedulers and AdMobCache from its providers and passes them to the constructor in that order.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ads.AdMobCache;
import right.apps.photo.map.data.common.resolution.LoggingResolution;
import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.ui.purchase.Purchases;

public final class AdViewExt_Factory implements Factory<AdViewExt> {
  private final Provider<Purchases> purchasesProvider;

  private final Provider<LoggingResolution> loggingResolutionProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<AdMobCache> adMobCacheProvider;

  /**
   * Only stores the four providers; nothing is resolved until get runs.
   */
  public AdViewExt_Factory(
      Provider<Purchases> purchasesProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<AdMobCache> adMobCacheProvider) {
    this.purchasesProvider = purchasesProvider;
    this.loggingResolutionProvider = loggingResolutionProvider;
    this.schedulersProvider = schedulersProvider;
    this.adMobCacheProvider = adMobCacheProvider;
  }

  @Override
  public AdViewExt get() {
    // Builds a new AdViewExt on every call. Whether the four dependencies are shared between calls
    // depends on each provider's own scoping.
    return new AdViewExt(
        purchasesProvider.get(),
        loggingResolutionProvider.get(),
        schedulersProvider.get(),
        adMobCacheProvider.get());
  }

  public static Factory<AdViewExt> create(
      Provider<Purchases> purchasesProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<AdMobCache> adMobCacheProvider) {
    return new AdViewExt_Factory(
        purchasesProvider, loggingResolutionProvider, schedulersProvider, adMobCacheProvider);
  }
}
