/*
 * Exposes AppModule.refWatcher() as a Factory for a RefWatcher that may be absent.
 */
package right.apps.photo.map.di;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class AppModule_RefWatcherFactory implements Factory<RefWatcher> {
    private final AppModule module;

    public AppModule_RefWatcherFactory(AppModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public RefWatcher get() {
        return this.module.refWatcher();
    }

    public static Factory<RefWatcher> create(AppModule module) {
        return new AppModule_RefWatcherFactory(module);
    }
}
