/*
 * Broadcasts BusEvent objects to current subscribers through a serialized PublishSubject, so posts
 * from several threads are delivered one at a time. Subscribers see only events posted after they
 * subscribe.
 */
package right.apps.photo.map.data.common.rx.bus

import right.apps.photo.map.data.common.rx.bus.events.BusEvent
import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

open class RxBus {

    private val bus = SerializedSubject<BusEvent, BusEvent>(PublishSubject.create<BusEvent>())

    fun post(event: BusEvent) {

        bus.onNext(event)
    }

    fun <T : Any> events(type: Class<T>): Observable<T> {

        // Instances of subclasses of type also pass this filter.
        return events().ofType(type)
    }

    fun events(): Observable<BusEvent> {

        return bus.asObservable()
    }
}
