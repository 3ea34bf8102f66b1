/*
 * Two-level speed class that ConnectionChecker derives from the mobile subtype.
 */
package right.apps.photo.map.data.connection

enum class ConnectionSpeed {
    SLOW, FAST
}
