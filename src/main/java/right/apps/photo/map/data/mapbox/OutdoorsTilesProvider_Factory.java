/*
 * Builds OutdoorsTilesProvider instances: get() calls the no-argument constructor, then passes the
 * new object to the stored members injector. The injector fills in injected fields and methods
 * before the instance is returned.
 */
package right.apps.photo.map.data.mapbox;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OutdoorsTilesProvider_Factory implements Factory<OutdoorsTilesProvider> {
  private final MembersInjector<OutdoorsTilesProvider> outdoorsTilesProviderMembersInjector;

  public OutdoorsTilesProvider_Factory(
      MembersInjector<OutdoorsTilesProvider> outdoorsTilesProviderMembersInjector) {
    this.outdoorsTilesProviderMembersInjector = outdoorsTilesProviderMembersInjector;
  }

  @Override
  public OutdoorsTilesProvider get() {
    // Injection runs only after the constructor returns, so constructor code cannot rely on any
    // injected member.
    return MembersInjectors.injectMembers(
        outdoorsTilesProviderMembersInjector, new OutdoorsTilesProvider());
  }

  public static Factory<OutdoorsTilesProvider> create(
      MembersInjector<OutdoorsTilesProvider> outdoorsTilesProviderMembersInjector) {
    return new OutdoorsTilesProvider_Factory(outdoorsTilesProviderMembersInjector);
  }
}
