/*
 * Builds a ConnectionChecker by pulling a ConnectivityManager from the stored provider and passing
 * it to the constructor. Nothing is kept between calls, so each get() returns a new checker.
 */
package right.apps.photo.map.data.connection;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionChecker_Factory implements Factory<ConnectionChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectionChecker_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectionChecker get() {
    // The manager is fetched when get() runs, not when the factory is created.
    return new ConnectionChecker(connectivityManagerProvider.get());
  }

  public static Factory<ConnectionChecker> create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectionChecker_Factory(connectivityManagerProvider);
  }
}
