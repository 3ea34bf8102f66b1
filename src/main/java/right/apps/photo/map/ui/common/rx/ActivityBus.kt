package right.apps.photo.map.ui.common.rx

import javax.inject.Inject

import right.apps.photo.map.data.common.rx.bus.RxBus
import right.apps.photo.map.di.ActivityScope

/**
 * One bus per activity: events posted here reach only the subscribers of the same activity.
 */
@ActivityScope
class ActivityBus @Inject constructor() : RxBus()
