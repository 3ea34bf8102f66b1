/*
 * Builds DrawerDonateViewExt objects by pulling a Purchases value and a Schedulers value from the
 * stored providers on every get(). It passes them to the constructor in that order.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.ui.purchase.Purchases;

public final class DrawerDonateViewExt_Factory implements Factory<DrawerDonateViewExt> {
  private final Provider<Purchases> purchasesProvider;

  private final Provider<Schedulers> schedulersProvider;

  public DrawerDonateViewExt_Factory(
      Provider<Purchases> purchasesProvider, Provider<Schedulers> schedulersProvider) {
    this.purchasesProvider = purchasesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DrawerDonateViewExt get() {
    // Purchases is fetched before Schedulers. A new view extension is created on each call, with
    // no caching here.
    return new DrawerDonateViewExt(purchasesProvider.get(), schedulersProvider.get());
  }

  public static Factory<DrawerDonateViewExt> create(
      Provider<Purchases> purchasesProvider, Provider<Schedulers> schedulersProvider) {
    return new DrawerDonateViewExt_Factory(purchasesProvider, schedulersProvider);
  }
}
