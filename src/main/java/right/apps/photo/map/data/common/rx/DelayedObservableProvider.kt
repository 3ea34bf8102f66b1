/*
 * Subscribes to the given Observable only after the given milliseconds have passed. It does this
 * by delaying a single placeholder emission and flat-mapping that emission into the source.
 */
package right.apps.photo.map.data.common.rx

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable

class DelayedObservableProvider @Inject constructor() {

    fun <T1> get(observable: Observable<T1>, delayInMillis: Long): Observable<T1> {
        return Observable.just(Any())
                .delay(delayInMillis, TimeUnit.MILLISECONDS)
                .flatMap { observable }
    }
}
