/*
 * RxBus scoped as one shared instance by the javax.inject container.
 */
package right.apps.photo.map.data.common.rx.bus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalBus @Inject constructor() : RxBus()
