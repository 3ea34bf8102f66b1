/*
 * Contract for attaching a bus, registering typed callbacks, and releasing them together.
 */
package right.apps.photo.map.data.common.rx.bus

import kotlin.reflect.KClass

interface BusSubscriberContract {

    fun bus(bus: RxBus)

    fun <T : Any> subscribe(clazz: KClass<T>, callback: (item: T) -> Unit)

    fun unsubscribe()
}
