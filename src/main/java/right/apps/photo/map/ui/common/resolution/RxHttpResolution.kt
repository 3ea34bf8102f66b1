/*
 * Hooks for HTTP, network reach and other Rx errors, each returning false unless overridden;
 * ResolutionByCase overrides the HTTP one.
 */
package right.apps.photo.map.ui.common.resolution

import retrofit2.adapter.rxjava.HttpException

interface RxHttpResolution {
    fun onHttpException(httpException: HttpException): Boolean = false
    fun onNetworkReachException(networkReachException: NetworkReachException): Boolean = false
    fun onGenericRxException(t: Throwable): Boolean = false


}
