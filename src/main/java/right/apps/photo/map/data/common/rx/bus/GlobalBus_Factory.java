/*
 * Supplies a GlobalBus built with its no-argument constructor and then passed through the stored
 * members injector. Its dependencies arrive through member injection, so the bus is complete only
 * after injectMembers returns it.
 */
package right.apps.photo.map.data.common.rx.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GlobalBus_Factory implements Factory<GlobalBus> {
  private final MembersInjector<GlobalBus> globalBusMembersInjector;

  public GlobalBus_Factory(MembersInjector<GlobalBus> globalBusMembersInjector) {
    this.globalBusMembersInjector = globalBusMembersInjector;
  }

  @Override
  public GlobalBus get() {
    return MembersInjectors.injectMembers(globalBusMembersInjector, new GlobalBus());
  }

  public static Factory<GlobalBus> create(MembersInjector<GlobalBus> globalBusMembersInjector) {
    return new GlobalBus_Factory(globalBusMembersInjector);
  }
}
