/*
 * Gathers HTTP, connectivity, location and Firebase error hooks into one interface.
 */
package right.apps.photo.map.ui.common.resolution

interface Resolution : RxHttpResolution, NetworkConnectivityResolution, LocationRequestResolution, FirebaseResolution
