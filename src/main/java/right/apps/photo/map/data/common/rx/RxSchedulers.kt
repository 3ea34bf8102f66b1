/*
 * Supplies RxJava's io and computation pools and the Android main-thread scheduler. loopedIo runs
 * on the looper of an optional LooperThread and falls back to io when none is given.
 */
package right.apps.photo.map.data.common.rx

import android.os.Handler

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.LooperThread

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.android.schedulers.HandlerScheduler

@Singleton
class RxSchedulers @Inject constructor(val looperThread: LooperThread?) : Schedulers {
    override val io: Scheduler
        get() = rx.schedulers.Schedulers.io()

    /**
     * Each read creates a new Handler and scheduler on that thread's looper. A null LooperThread
     * yields the io pool instead.
     */
    override val loopedIo: Scheduler
        get() = looperThread?.let {
            HandlerScheduler.from(Handler(it.looper))
        } ?: io

    override val mainThread: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val computation: Scheduler
        get() = rx.schedulers.Schedulers.computation()

}
