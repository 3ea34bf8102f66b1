/*
 * Extension overloads that subscribe an Observable on schedulers.io and deliver its events on
 * schedulers.mainThread. Each overload takes a different callback form: a Subscriber, an Observer,
 * RxJava actions, or Kotlin lambdas. The Schedulers argument decides which threads are used, so
 * MockSchedulers makes the whole chain synchronous.
 */
package right.apps.photo.map.data.common.rx

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1

fun <T> Observable<T>.uiSubscribe(schedulers: Schedulers, subscriber: Subscriber<in T>): Subscription {
    return this.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(subscriber)
}

fun <T> Observable<T>.uiSubscribe(schedulers: Schedulers, observer: Observer<in T>): Subscription {
    return this.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(observer)
}

/**
 * A null onError or onComplete is replaced by an empty action, so an error with no handler is
 * ignored instead of reaching RxJava's default error path.
 */
fun <T> Observable<T>.uiSubscribe(
        schedulers: Schedulers,
        onNext: Action1<in T>,
        onError: Action1<Throwable>? = null,
        onComplete: Action0? = null
): Subscription {
    return this.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(onNext, onError ?: Action1 {}, onComplete ?: Action0 {})
}

/**
 * With four arguments, this call can only resolve to the (T) -> Unit overload below, passing no
 * error or completion handler.
 */
fun <T> Observable<T>.uiSubscribe(schedulers: Schedulers, onNext: (T) -> Unit): Subscription {
    return uiSubscribe(schedulers, onNext, null, null)
}

fun <T> Observable<T>.uiSubscribe(
        schedulers: Schedulers,
        onNext: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
): Subscription {
    // Null lambdas are wrapped in actions that do nothing, so errors are swallowed when onError is
    // absent.
    return this.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                    Action1 { onNext(it) },
                    Action1 { onError?.invoke(it) },
                    Action0 { onComplete?.invoke() }
            )
}
