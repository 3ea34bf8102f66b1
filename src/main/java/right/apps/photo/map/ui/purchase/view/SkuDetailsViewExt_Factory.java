/*
 * Supplies SkuDetailsViewExt instances for Dagger, each built around the ActivityBus that the
 * stored provider returns when get is called.
 */
package right.apps.photo.map.ui.purchase.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.rx.ActivityBus;

public final class SkuDetailsViewExt_Factory implements Factory<SkuDetailsViewExt> {
  private final Provider<ActivityBus> activityBusProvider;

  public SkuDetailsViewExt_Factory(Provider<ActivityBus> activityBusProvider) {
    this.activityBusProvider = activityBusProvider;
  }

  @Override
  public SkuDetailsViewExt get() {
    // Whether several views share one bus is decided by the provider's binding, not here.
    return new SkuDetailsViewExt(activityBusProvider.get());
  }

  public static Factory<SkuDetailsViewExt> create(Provider<ActivityBus> activityBusProvider) {
    return new SkuDetailsViewExt_Factory(activityBusProvider);
  }
}
