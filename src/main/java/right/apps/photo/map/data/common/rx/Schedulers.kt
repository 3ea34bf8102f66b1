/*
 * Names four RxJava schedulers so RxSchedulers or MockSchedulers can be injected interchangeably.
 */
package right.apps.photo.map.data.common.rx

import rx.Scheduler

interface Schedulers {
    val io: Scheduler
    val loopedIo: Scheduler
    val mainThread: Scheduler
    val computation: Scheduler
}
