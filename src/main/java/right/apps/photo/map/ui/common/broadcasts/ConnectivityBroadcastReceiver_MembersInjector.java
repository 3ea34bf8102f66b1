/*
 * Fills the connection checker and global bus fields of a ConnectivityBroadcastReceiver that
 * already exists, rather than creating one. The two providers are stored at construction and read
 * on each injectMembers call, so every injection assigns whatever values the providers return at
 * that moment.
 */
package right.apps.photo.map.ui.common.broadcasts;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.bus.GlobalBus;
import right.apps.photo.map.data.connection.ConnectionChecker;

public final class ConnectivityBroadcastReceiver_MembersInjector implements MembersInjector<ConnectivityBroadcastReceiver> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;
  private final Provider<GlobalBus> globalBusProvider;

  public ConnectivityBroadcastReceiver_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider,
                                                       Provider<GlobalBus> globalBusProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.globalBusProvider = globalBusProvider;
  }

  public static MembersInjector<ConnectivityBroadcastReceiver> create(Provider<ConnectionChecker> connectionCheckerProvider,
                                                                      Provider<GlobalBus> globalBusProvider) {
    return new ConnectivityBroadcastReceiver_MembersInjector(connectionCheckerProvider, globalBusProvider);
  }

  @Override
  public void injectMembers(ConnectivityBroadcastReceiver instance) {
    // A null target fails fast with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.connectionChecker = connectionCheckerProvider.get();
    instance.globalBus = globalBusProvider.get();
  }
}
