/*
 * Subscribes to an RxJava stream, passing each value and the completion to the given callbacks,
 * and on failure sends the error to every non-null Resolution by its kind before calling the error
 * callback. The branches in onError are tested in order, so each error reaches exactly one
 * resolution handler.
 */
package right.apps.photo.map.ui.rx

import com.google.firebase.FirebaseException
import retrofit2.adapter.rxjava.HttpException
import right.apps.photo.map.data.location.NetworkLocationTimeoutException
import right.apps.photo.map.ui.common.resolution.NetworkReachException
import right.apps.photo.map.ui.common.resolution.Resolution
import rx.Subscriber

class ResolvedSubscriber<T>(
    resolutionsList: List<Resolution?>,
    val onNextFunc: (T) -> Unit = {},
    val onCompletedFunc: () -> Unit = {},
    val onErrorFunc: (Throwable?) -> Unit = {}
) : Subscriber<T>() {

    // Nulls are dropped here, so a single null resolution leaves the list empty and errors then
    // reach only onErrorFunc.
    private val resolutions = resolutionsList.filterNotNull()

    constructor(
            resolution: Resolution?,
            onNextFunc: (T) -> Unit = {},
            onCompletedFunc: () -> Unit = {},
            onErrorFunc: (Throwable?) -> Unit = {}
    ) : this(listOf(resolution), onNextFunc, onCompletedFunc, onErrorFunc)

    override fun onNext(t: T) {
        onNextFunc(t)
    }

    override fun onCompleted() {
        onCompletedFunc()
    }

    override fun onError(e: Throwable?) {
        // This check runs first, so an error that is also an HttpException or FirebaseException
        // goes only to onNetworkReachException.
        if (NetworkReachException.isNetworkReachException(e)) {
            e?.let {
                resolutions.forEach { it.onNetworkReachException(NetworkReachException(e)) }
            }
        } else if (e is HttpException) {
            resolutions.forEach { it.onHttpException(e) }
        } else if (e is NetworkLocationTimeoutException) {
            resolutions.forEach { it.onNetworkLocationError() }
        } else if (e is FirebaseException) {
            resolutions.forEach { it.onFirebaseException(e) }
        } else {
            // A null error is never passed to any resolution; onErrorFunc below still receives it.
            e?.let {
                resolutions.forEach { it.onGenericRxException(e) }
            }
        }

        // This runs after the resolutions in every branch, including for a null error.
        onErrorFunc(e)
    }

}
