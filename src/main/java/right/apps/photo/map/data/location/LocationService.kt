/*
 * Supplies one device location as an Observable, or none when both GPS and network providers are
 * off. The request asks for balanced-power accuracy and a single update. It is subscribed on the
 * looped IO scheduler, and first() keeps only the first fix.
 */
package right.apps.photo.map.data.location

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import right.apps.photo.map.data.common.rx.Schedulers
import rx.Observable

@Singleton
class LocationService(val reactiveLocationProvider: ReactiveLocationProvider,
                      val locationManager: LocationManager,
                      val schedulers: Schedulers) {

    companion object {
        /**
         * Milliseconds, so ten seconds; used both as the request's expiry and the stream's
         * timeout.
         */
        val LOCATION_TIMEOUT: Long = 10_000
    }

    fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun getLocation(): Observable<Location> {
        return getFineLocation()
    }

    private fun getFineLocation(): Observable<Location> {
        if (!isLocationEnabled()) {
            // The stream completes without emitting, so callers get neither a location nor an
            // error.
            return Observable.empty()
        }
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY).setExpirationDuration(LOCATION_TIMEOUT).setNumUpdates(1)
        return reactiveLocationProvider.getUpdatedLocation(request)
                .subscribeOn(schedulers.loopedIo)
                .timeout(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS, Observable.error(NetworkLocationTimeoutException()), schedulers.mainThread)
                .first()
    }
}
