/*
 * Builds an ActivityBusSubscriber for Dagger: each get() takes an ActivityBus from busProvider,
 * passes it to the constructor, then runs the members injector on the new object and returns that
 * same object.
 */
package right.apps.photo.map.ui.common.rx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityBusSubscriber_Factory implements Factory<ActivityBusSubscriber> {
  private final MembersInjector<ActivityBusSubscriber> activityBusSubscriberMembersInjector;

  private final Provider<ActivityBus> busProvider;

  public ActivityBusSubscriber_Factory(
      MembersInjector<ActivityBusSubscriber> activityBusSubscriberMembersInjector,
      Provider<ActivityBus> busProvider) {
    this.activityBusSubscriberMembersInjector = activityBusSubscriberMembersInjector;
    this.busProvider = busProvider;
  }

  @Override
  public ActivityBusSubscriber get() {
    // Constructor injection runs first and member injection second, so injected fields or methods
    // are not yet set while the constructor runs, and every call yields a new subscriber.
    return MembersInjectors.injectMembers(
        activityBusSubscriberMembersInjector, new ActivityBusSubscriber(busProvider.get()));
  }

  public static Factory<ActivityBusSubscriber> create(
      MembersInjector<ActivityBusSubscriber> activityBusSubscriberMembersInjector,
      Provider<ActivityBus> busProvider) {
    return new ActivityBusSubscriber_Factory(activityBusSubscriberMembersInjector, busProvider);
  }
}
