/*
 * Builds Schedulers for Dagger by taking a LooperThread from its Provider and passing it to
 * AppModule.getSchedulers(). The dependency is resolved only when get() runs, not at construction.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.common.LooperThread;
import right.apps.photo.map.data.common.rx.Schedulers;

public final class AppModule_GetSchedulersFactory implements Factory<Schedulers> {
    private final AppModule module;
    /**
     * Source of the LooperThread argument. It is held as a Provider so that resolution waits until
     * get().
     */
    private final Provider<LooperThread> looperThreadProvider;

    public AppModule_GetSchedulersFactory(AppModule module, Provider<LooperThread> looperThreadProvider) {
        this.module = module;
        this.looperThreadProvider = looperThreadProvider;
    }

    @Override
    public Schedulers get() {
        // The looper thread is fetched first and then handed to the module. A null Schedulers
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.getSchedulers(this.looperThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that wires a module and its LooperThread provider into a new factory.
     */
    public static Factory<Schedulers> create(AppModule module, Provider<LooperThread> looperThreadProvider) {
        return new AppModule_GetSchedulersFactory(module, looperThreadProvider);
    }
}
