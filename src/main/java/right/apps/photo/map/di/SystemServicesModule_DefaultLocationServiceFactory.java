/*
 * Assembles a LocationService from three dependencies: a ReactiveLocationProvider, the platform
 * LocationManager and Schedulers. Each is resolved through its Provider when get() runs and then
 * passed to SystemServicesModule.defaultLocationService(). Creating the factory does no work
 * beyond storing these references.
 */
package right.apps.photo.map.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.location.LocationService;

public final class SystemServicesModule_DefaultLocationServiceFactory implements Factory<LocationService> {
    private final SystemServicesModule module;
    /**
     * Calling get() on this yields the ReactiveLocationProvider itself, which is the first module
     * argument.
     */
    private final Provider<ReactiveLocationProvider> reactiveLocationProvider;
    private final Provider<LocationManager> locationManagerProvider;
    /**
     * Third argument, resolved on each get() after the other two.
     */
    private final Provider<Schedulers> schedulersProvider;

    public SystemServicesModule_DefaultLocationServiceFactory(SystemServicesModule module, Provider<ReactiveLocationProvider> reactiveLocationProvider, Provider<LocationManager> locationManagerProvider, Provider<Schedulers> schedulersProvider) {
        this.module = module;
        this.reactiveLocationProvider = reactiveLocationProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LocationService get() {
        // The providers run left to right: reactive location, then location manager, then
        // schedulers. A null LocationService throws NullPointerException.
        return Preconditions.checkNotNull(this.module.defaultLocationService(this.reactiveLocationProvider.get(), this.locationManagerProvider.get(), this.schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationService> create(SystemServicesModule module, Provider<ReactiveLocationProvider> reactiveLocationProvider, Provider<LocationManager> locationManagerProvider, Provider<Schedulers> schedulersProvider) {
        return new SystemServicesModule_DefaultLocationServiceFactory(module, reactiveLocationProvider, locationManagerProvider, schedulersProvider);
    }
}
