/*
 * Holds back observables while a flag is set. awaiting delays each subscription by polling the
 * flag every 10 ms, then passes the source's items through without further delay; lock and release
 * only switch the flag.
 */
package right.apps.photo.map.data.common

import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
class NetworkLocker @Inject constructor(private val logging: Logging) {
    /**
     * Volatile, so the thread waiting in awaiting sees release() from another thread.
     */
    @Volatile private var isLocked = false

    fun lock() {
        isLocked = true
    }

    fun release() {
        isLocked = false
    }

    fun <T> awaiting(data: Observable<T>): Observable<T> {
        return data.delay({
            while (isLocked) {
                logging.log("NetworkLocker is locked")
                // This blocks the subscribing thread until release() is called from another
                // thread.
                Thread.sleep(10)
            }
            logging.log("NetworkLocker -> sending unlock event")
            Observable.just(Unit)
        }, {
            Observable.just(it)
        })
    }
}
