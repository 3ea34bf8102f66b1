// Stand-in for ReactiveLocationProvider: location comes from Android's LocationManager. The freshest
// last known fix of the enabled providers is emitted first, then every fix the providers report,
// until unsubscribed (callers take what they need).
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.LocationRequest;
import java.util.List;
import rx.Observable;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {
    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(subscriber -> {
            List<String> providers = locationManager.getProviders(true);
            Location last = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            }
            if (last != null) subscriber.onNext(last);
            if (subscriber.isUnsubscribed()) return;
            LocationListener listener = subscriber::onNext;
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            for (String provider : providers) {
                // Only the request's interval reaches the LocationManager; its priority,
                // displacement and update count are ignored, where the library hands the whole
                // request to the fused provider.
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            }
            subscriber.add(Subscriptions.create(() -> locationManager.removeUpdates(listener)));
        });
    }
}
