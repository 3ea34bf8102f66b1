/*
 * Turns the BaseContext into Android system objects: connectivity and location managers, the
 * default shared preferences and the package manager. Each is cached once. It also assembles
 * LocationService from the location manager, the ReactiveLocationProvider and the Schedulers bound
 * in AppModule.
 */
package right.apps.photo.map.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import right.apps.photo.map.BaseContext
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.location.LocationService

@Module
class SystemServicesModule(private val baseContext: BaseContext) {

    /**
     * getSystemService returns an untyped object, so a cast is needed. If the service is absent,
     * the result is null and the non-null cast throws.
     */
    @Provides @Singleton
    fun connectivityManager(): ConnectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides @Singleton
    fun locationManager(): LocationManager = baseContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * This default preferences file is the SharedPreferences that PersistenceModule's photo
     * services strategy receives.
     */
    @Provides @Singleton
    fun sharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseContext)

    @Provides @Singleton
    fun packageManager(): PackageManager = baseContext.packageManager

    /**
     * LocationService is built by hand here, from dependencies that all come from singleton
     * bindings.
     */
    @Provides
    @Singleton
    fun defaultLocationService(reactiveLocationProvider: ReactiveLocationProvider, locationManager: LocationManager, schedulers: Schedulers): LocationService {
        return LocationService(reactiveLocationProvider, locationManager, schedulers)
    }
}
