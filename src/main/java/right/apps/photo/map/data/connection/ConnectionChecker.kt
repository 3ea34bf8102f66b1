/*
 * Reads the active network from ConnectivityManager and reduces it to a speed class, a coarse
 * status or an online flag. Each accessor queries the system afresh, so every answer reflects the
 * network at the moment of the call.
 */
package right.apps.photo.map.data.connection

import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides simple access to the network connectivity.
 */
@Singleton
class ConnectionChecker @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * Returns connection speed which can be slow or fast.
     */
    var connectionSpeed: ConnectionSpeed = ConnectionSpeed.FAST
        get() {
            val activeNetwork = connectivityManager.activeNetworkInfo
            // Only mobile networks are classed by subtype; Wi-Fi, any other type or no active
            // network all report FAST.
            if (activeNetwork?.type == ConnectivityManager.TYPE_MOBILE) {
                val type = connectivityManager.activeNetworkInfo?.subtype
                // A subtype in SLOW_MOBILE_NETWORKS, for example EDGE, yields SLOW; any unlisted
                // subtype yields FAST.
                if (type != null && type in SLOW_MOBILE_NETWORKS) return ConnectionSpeed.SLOW
                else return ConnectionSpeed.FAST
            } //else default to the fast mode
            return ConnectionSpeed.FAST
        }

    /**
     * Returns high level network status.
     */
    var networkStatus: NetworkStatus = NetworkStatus.WIFI
        get() {
            val activeNetwork = connectivityManager.activeNetworkInfo
            // A network that is still connecting already counts as WIFI or MOBILE; any type other
            // than those two reports OFFLINE.
            if (activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting) {
                when (activeNetwork.type) {
                    ConnectivityManager.TYPE_WIFI -> return NetworkStatus.WIFI
                    ConnectivityManager.TYPE_MOBILE -> return NetworkStatus.MOBILE
                    else -> return NetworkStatus.OFFLINE
                }
            } else return NetworkStatus.OFFLINE
        }

    /**
     * Return true when there's an active network connection.
     */
    fun isOnline(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Unlike networkStatus, any connected type counts here, so a link that is neither Wi-Fi
        // nor mobile gives true while networkStatus reports OFFLINE.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting
    }

    /**
     * Subtypes that connectionSpeed treats as slow.
     */
    companion object Networks {
        //slow mobile networks
        val SLOW_MOBILE_NETWORKS = listOf(
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_IDEN)
    }
}
