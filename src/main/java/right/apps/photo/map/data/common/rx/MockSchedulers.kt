/*
 * Returns Schedulers.immediate() for all four schedulers, so subscribeOn and observeOn in
 * uiSubscribe chains run synchronously on the calling thread.
 */
package right.apps.photo.map.data.common.rx

import rx.Scheduler

class MockSchedulers : Schedulers {
    override val io: rx.Scheduler
        get() = rx.schedulers.Schedulers.immediate()

    override val loopedIo: rx.Scheduler
        get() = rx.schedulers.Schedulers.immediate()

    override val mainThread: rx.Scheduler
        get() = rx.schedulers.Schedulers.immediate()

    override val computation: Scheduler
        get() = rx.schedulers.Schedulers.immediate()

}
