/*
 * Builds a ConnectionEventsHandler for Dagger from a GlobalBusSubscriber and a ConnectionChecker,
 * each taken from its own provider. The providers are stored at construction and only asked for
 * values inside get. A new handler is therefore built on every call, using the providers' current
 * values.
 */
package right.apps.photo.map.ui.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber;
import right.apps.photo.map.data.connection.ConnectionChecker;

public final class ConnectionEventsHandler_Factory implements Factory<ConnectionEventsHandler> {
  private final Provider<GlobalBusSubscriber> globalBusSubscriberProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public ConnectionEventsHandler_Factory(
      Provider<GlobalBusSubscriber> globalBusSubscriberProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.globalBusSubscriberProvider = globalBusSubscriberProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public ConnectionEventsHandler get() {
    // No null check wraps this, because a constructor call cannot yield null. Both providers are
    // asked again each time.
    return new ConnectionEventsHandler(
        globalBusSubscriberProvider.get(), connectionCheckerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, only typed as Factory.
   */
  public static Factory<ConnectionEventsHandler> create(
      Provider<GlobalBusSubscriber> globalBusSubscriberProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new ConnectionEventsHandler_Factory(
        globalBusSubscriberProvider, connectionCheckerProvider);
  }
}
