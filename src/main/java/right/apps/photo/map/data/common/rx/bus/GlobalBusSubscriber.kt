/*
 * BusSubscriber wired to GlobalBus at construction, so subscribe works immediately.
 */
package right.apps.photo.map.data.common.rx.bus

import javax.inject.Inject

class GlobalBusSubscriber @Inject constructor(
        val bus: GlobalBus
) : BusSubscriber() {

    init {
        bus(bus)
    }
}
