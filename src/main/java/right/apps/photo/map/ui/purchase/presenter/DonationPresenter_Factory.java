/*
 * Supplies DonationPresenter instances for Dagger. The constructor or create keeps three
 * providers, and each get call pulls one value from each and passes them to the presenter
 * constructor in billing, bus subscriber, schedulers order.
 */
package right.apps.photo.map.ui.purchase.presenter;

import com.github.lukaspili.reactivebilling.ReactiveBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber;

public final class DonationPresenter_Factory implements Factory<DonationPresenter> {
  private final Provider<ReactiveBilling> reactiveBillingProvider;
  private final Provider<ActivityBusSubscriber> activityBusSubscriberProvider;
  private final Provider<Schedulers> schedulersProvider;

  public DonationPresenter_Factory(Provider<ReactiveBilling> reactiveBillingProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<Schedulers> schedulersProvider) {
    this.reactiveBillingProvider = reactiveBillingProvider;
    this.activityBusSubscriberProvider = activityBusSubscriberProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DonationPresenter get() {
    // The providers are asked again on every call, so repeated get calls give distinct presenters,
    // while each argument is shared or new according to its provider's own binding.
    return new DonationPresenter(
        reactiveBillingProvider.get(),
        activityBusSubscriberProvider.get(),
        schedulersProvider.get());
  }

  /**
   * This only wraps the providers; nothing is resolved until get is called.
   */
  public static Factory<DonationPresenter> create(Provider<ReactiveBilling> reactiveBillingProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<Schedulers> schedulersProvider) {
    return new DonationPresenter_Factory(
        reactiveBillingProvider, activityBusSubscriberProvider, schedulersProvider);
  }
}
