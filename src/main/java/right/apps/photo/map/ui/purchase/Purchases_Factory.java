/*
 * Builds a Purchases for Dagger by taking one ReactiveBilling from the stored provider and passing
 * it to the constructor.
 */
package right.apps.photo.map.ui.purchase;

import com.github.lukaspili.reactivebilling.ReactiveBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Purchases_Factory implements Factory<Purchases> {
  private final Provider<ReactiveBilling> reactiveBillingProvider;

  public Purchases_Factory(Provider<ReactiveBilling> reactiveBillingProvider) {
    this.reactiveBillingProvider = reactiveBillingProvider;
  }

  @Override
  public Purchases get() {
    // Each call makes a new Purchases; whether the billing instance is shared depends on how the
    // provider is bound.
    return new Purchases(reactiveBillingProvider.get());
  }

  public static Factory<Purchases> create(Provider<ReactiveBilling> reactiveBillingProvider) {
    return new Purchases_Factory(reactiveBillingProvider);
  }
}
