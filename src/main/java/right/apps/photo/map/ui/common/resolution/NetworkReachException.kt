/*
 * Runtime exception for failures to reach the network. Its companion classifies any throwable as
 * such a failure.
 */
package right.apps.photo.map.ui.common.resolution

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.StreamResetException

class NetworkReachException: RuntimeException {
    constructor() : super()
    constructor(msg: String) : super(msg)
    constructor(throwable: Throwable) : super(throwable)

    companion object {

        // Checks only the throwable itself, not its cause, and a null argument gives false.
        fun isNetworkReachException(throwable: Throwable?) = (throwable is SocketTimeoutException)
                || (throwable is SocketException) || (throwable is UnknownHostException)
                || throwable is NetworkReachException || (throwable is StreamResetException)
    }
}
