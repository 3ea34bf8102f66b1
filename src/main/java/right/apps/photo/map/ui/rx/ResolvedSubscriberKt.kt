/*
 * Adds subscribeResolved to Observable, which wraps the callbacks in a ResolvedSubscriber.
 * Callbacks are listed error first and next last, so a trailing lambda becomes onNextFunc.
 */
@file:JvmName("ResolvedSubscriberKt")

package right.apps.photo.map.ui.rx

import right.apps.photo.map.ui.common.resolution.Resolution
import rx.Observable
import rx.Subscription

fun <T> Observable<T>.subscribeResolved(
    resolutions: Resolution?,
    onErrorFunc: (Throwable?) -> Unit = {},
    onCompletedFunc: () -> Unit = {},
    onNextFunc: (T) -> Unit = {}
): Subscription =
    subscribe(ResolvedSubscriber<T>(resolutions, onNextFunc, onCompletedFunc, onErrorFunc))

/**
 * The list overload goes to the primary constructor, while the single, nullable overload is
 * wrapped into a one-item list.
 */
fun <T> Observable<T>.subscribeResolved(
    resolutions: List<Resolution>,
    onErrorFunc: (Throwable?) -> Unit = {},
    onCompletedFunc: () -> Unit = {},
    onNextFunc: (T) -> Unit = {}
): Subscription =
    subscribe(ResolvedSubscriber<T>(resolutions, onNextFunc, onCompletedFunc, onErrorFunc))
