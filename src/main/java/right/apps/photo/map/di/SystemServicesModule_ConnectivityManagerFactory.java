/*
 * Provides Android's ConnectivityManager for injection by forwarding get() to
 * SystemServicesModule.connectivityManager().
 */
package right.apps.photo.map.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServicesModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final SystemServicesModule module;

    public SystemServicesModule_ConnectivityManagerFactory(SystemServicesModule module) {
        this.module = module;
    }

    @Override
    public ConnectivityManager get() {
        // A null service object is refused: checkNotNull throws NullPointerException with the
        // message shown instead of injecting null.
        return Preconditions.checkNotNull(this.module.connectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectivityManager> create(SystemServicesModule module) {
        return new SystemServicesModule_ConnectivityManagerFactory(module);
    }
}
