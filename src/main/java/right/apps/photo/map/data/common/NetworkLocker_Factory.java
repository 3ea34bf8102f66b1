/*
 * Supplies a new NetworkLocker on each get() call, handing it the Logging instance taken from the
 * stored provider at that moment.
 */
package right.apps.photo.map.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkLocker_Factory implements Factory<NetworkLocker> {
  private final Provider<Logging> loggingProvider;

  public NetworkLocker_Factory(Provider<Logging> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public NetworkLocker get() {
    return new NetworkLocker(loggingProvider.get());
  }

  public static Factory<NetworkLocker> create(Provider<Logging> loggingProvider) {
    return new NetworkLocker_Factory(loggingProvider);
  }
}
