/*
 * Provides a BaseContext to Dagger by forwarding each get() to AppModule.baseContext().
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import right.apps.photo.map.BaseContext;

public final class AppModule_BaseContextFactory implements Factory<BaseContext> {
    private final AppModule module;

    public AppModule_BaseContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BaseContext get() {
        // The module is called on every request with no caching. checkNotNull ensures the value
        // handed out is never null.
        return Preconditions.checkNotNull(this.module.baseContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseContext> create(AppModule module) {
        return new AppModule_BaseContextFactory(module);
    }
}
