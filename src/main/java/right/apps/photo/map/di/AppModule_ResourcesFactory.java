/*
 * Dagger factory that yields Resources by calling the AppModule it was built with on each get();
 * it caches nothing itself.
 */
package right.apps.photo.map.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module, which hands out the application's Resources.
 */
public final class AppModule_ResourcesFactory implements Factory<Resources> {
    private final AppModule module;

    public AppModule_ResourcesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        // A null from the module raises a NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(this.module.resources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Resources> create(AppModule module) {
        return new AppModule_ResourcesFactory(module);
    }
}
