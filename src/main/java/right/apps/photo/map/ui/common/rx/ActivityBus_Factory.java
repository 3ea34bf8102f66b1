/*
 * Supplies ActivityBus objects to Dagger: get() calls the no-argument constructor, then passes the
 * new bus through the members injector and returns it.
 */
package right.apps.photo.map.ui.common.rx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityBus_Factory implements Factory<ActivityBus> {
  private final MembersInjector<ActivityBus> activityBusMembersInjector;

  public ActivityBus_Factory(MembersInjector<ActivityBus> activityBusMembersInjector) {
    this.activityBusMembersInjector = activityBusMembersInjector;
  }

  @Override
  public ActivityBus get() {
    // Every call constructs a distinct bus; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        activityBusMembersInjector, new ActivityBus());
  }

  public static Factory<ActivityBus> create(
      MembersInjector<ActivityBus> activityBusMembersInjector) {
    return new ActivityBus_Factory(activityBusMembersInjector);
  }
}
