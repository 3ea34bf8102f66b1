/*
 * Signals that no location fix arrived within the location timeout.
 */
package right.apps.photo.map.data.location

class NetworkLocationTimeoutException : Throwable()
