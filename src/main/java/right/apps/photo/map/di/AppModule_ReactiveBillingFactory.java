/*
 * Provides ReactiveBilling through Dagger by forwarding each get() to AppModule.reactiveBilling().
 */
package right.apps.photo.map.di;

import com.github.lukaspili.reactivebilling.ReactiveBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ReactiveBillingFactory implements Factory<ReactiveBilling> {
    private final AppModule module;

    public AppModule_ReactiveBillingFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ReactiveBilling get() {
        // This class does no caching, so each request reaches the module. A null return throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.reactiveBilling(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReactiveBilling> create(AppModule module) {
        return new AppModule_ReactiveBillingFactory(module);
    }
}
