/*
 * Creates a GlobalBusSubscriber bound to a GlobalBus, then completes it with member injection.
 * get() first asks the bus provider and passes the bus to the constructor. Only afterwards does
 * the members injector set the remaining injected members, so those members are still unset while
 * the constructor runs.
 */
package right.apps.photo.map.data.common.rx.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalBusSubscriber_Factory implements Factory<GlobalBusSubscriber> {
  private final MembersInjector<GlobalBusSubscriber> globalBusSubscriberMembersInjector;

  private final Provider<GlobalBus> busProvider;

  public GlobalBusSubscriber_Factory(
      MembersInjector<GlobalBusSubscriber> globalBusSubscriberMembersInjector,
      Provider<GlobalBus> busProvider) {
    this.globalBusSubscriberMembersInjector = globalBusSubscriberMembersInjector;
    this.busProvider = busProvider;
  }

  @Override
  public GlobalBusSubscriber get() {
    // Each call builds and injects a new subscriber; whether they share one GlobalBus depends on
    // the bus provider.
    return MembersInjectors.injectMembers(
        globalBusSubscriberMembersInjector, new GlobalBusSubscriber(busProvider.get()));
  }

  public static Factory<GlobalBusSubscriber> create(
      MembersInjector<GlobalBusSubscriber> globalBusSubscriberMembersInjector,
      Provider<GlobalBus> busProvider) {
    return new GlobalBusSubscriber_Factory(globalBusSubscriberMembersInjector, busProvider);
  }
}
