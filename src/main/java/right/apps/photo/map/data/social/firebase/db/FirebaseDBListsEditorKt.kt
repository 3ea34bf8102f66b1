@file:JvmName("FirebaseDBListsEditorKt")

package right.apps.photo.map.data.social.firebase.db

import rx.Observable
import rx.Subscriber

// Emits the result of func and completes; any throwable is forwarded as onError.
fun <T> createObserverSafely(func: (Subscriber<in T>) -> T): Observable<T> =
        Observable.create<T> {
            // Exceptions from func or from onNext both end in onError, so subscribers never see a
            // throw from create.
            try {
                it.onNext(func.invoke(it))
                it.onCompleted()
            } catch (t: Throwable) {
                it.onError(t)
            }
        }
