/*
 * Supplies a ReactiveLocationProvider to the graph from AppModule.reactiveLocation(). It is the
 * same type that SystemServicesModule_DefaultLocationServiceFactory takes as its first dependency.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class AppModule_ReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
    private final AppModule module;

    public AppModule_ReactiveLocationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ReactiveLocationProvider get() {
        // The module is called on every request with no memoizing. checkNotNull keeps a null
        // provider from being injected.
        return Preconditions.checkNotNull(this.module.reactiveLocation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReactiveLocationProvider> create(AppModule module) {
        return new AppModule_ReactiveLocationFactory(module);
    }
}
