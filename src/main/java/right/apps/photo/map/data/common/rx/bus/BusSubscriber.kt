/*
 * Registers typed callbacks on an RxBus and keeps every resulting Subscription, so one unsubscribe
 * call releases them all. Call bus first: subscribe reads the lateinit field and throws if it was
 * never set.
 */
package right.apps.photo.map.data.common.rx.bus

import javax.inject.Inject
import kotlin.reflect.KClass
import rx.Subscription

open class BusSubscriber @Inject constructor() : BusSubscriberContract {

    private lateinit var bus: RxBus
    val subscriptions = mutableListOf<Subscription>()

    override fun bus(bus: RxBus) {
        this.bus = bus
    }

    override fun <T : Any> subscribe(clazz: KClass<T>, callback: (item: T) -> Unit) {

        // ofType filtering lets instances of clazz and its subclasses reach the callback.
        val subscription = bus.events(clazz.java).subscribe { callback.invoke(it) }
        subscriptions.add(subscription)
    }

    override fun unsubscribe() {

        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }
}
