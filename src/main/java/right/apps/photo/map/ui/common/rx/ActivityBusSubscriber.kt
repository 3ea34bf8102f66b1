/*
 * Binds a BusSubscriber, at construction, to the activity's own injected ActivityBus.
 */
package right.apps.photo.map.ui.common.rx

import javax.inject.Inject

import right.apps.photo.map.data.common.rx.bus.BusSubscriber

class ActivityBusSubscriber @Inject constructor(
        val bus: ActivityBus
) : BusSubscriber() {

    init {
        bus(bus)
    }
}
