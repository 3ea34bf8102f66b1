/*
 * Implements each ResolutionByCase callback by writing a fixed message through the injected
 * Logging and returning true, whatever the input. The two callbacks that receive an exception add
 * it to the message and also print its stack trace. No other state is kept, so the callbacks can
 * be called in any order and any number of times.
 */
package right.apps.photo.map.data.common.resolution

import javax.inject.Inject

import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.ui.common.resolution.NetworkReachException
import right.apps.photo.map.ui.common.resolution.ResolutionByCase

class LoggingResolution @Inject constructor(
        private val logging: Logging) : ResolutionByCase {

    /**
     * The exception is joined to the message by its toString, then its full trace goes to standard
     * error.
     */
    override fun onNetworkReachException(networkReachException: NetworkReachException): Boolean {
        logging.log("=== LoggingResolution onNetworkReachException " + networkReachException)
        networkReachException.printStackTrace()
        return true
    }

    /**
     * Callbacks without arguments only log their own name and return true.
     */
    override fun onConnectivityAvailable(): Boolean {
        logging.log("=== LoggingResolution onConnectivityAvailable")
        return true
    }

    override fun onConnectivityUnavailable(): Boolean {
        logging.log("=== LoggingResolution onConnectivityUnavailable")
        return true
    }

    override fun onNotFound(): Boolean {
        logging.log("=== LoggingResolution onNotFound")
        return true
    }

    override fun onServiceUnavailable(): Boolean {
        logging.log("=== LoggingResolution onServiceUnavailable")
        return true
    }

    override fun onInternalServerError(): Boolean {
        logging.log("=== LoggingResolution onInternalServerError")
        return true
    }

    /**
     * Like the network case, this logs the throwable's string form and prints its stack trace.
     */
    override fun onGenericRxException(t: Throwable): Boolean {
        logging.log("=== LoggingResolution onGenericRxException " + t)
        t.printStackTrace()
        return true
    }

    override fun onNetworkLocationError(): Boolean {
        logging.log("=== LoggingResolution onNetworkLocationError")
        return true
    }
}
