package right.apps.photo.map.data.connection

/**
 * Represents the most basic network states.
 */
enum class NetworkStatus {
    /**
     * OFFLINE is also used for connected transports other than wifi and mobile.
     */
    OFFLINE, MOBILE, WIFI
}
