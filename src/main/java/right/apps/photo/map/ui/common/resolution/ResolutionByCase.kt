/*
 * Sends HTTP exceptions to per-status hooks, each returning false unless overridden.
 */
package right.apps.photo.map.ui.common.resolution

import retrofit2.adapter.rxjava.HttpException

interface ResolutionByCase : Resolution {

    /**
     * Unlisted codes, such as 401 or 502, fall back to onInternalServerError, just like 500.
     */
    override fun onHttpException(httpException: HttpException): Boolean {
        return when(httpException.code()) {
            404 -> onNotFound()
            500 -> onInternalServerError()
            503 -> onServiceUnavailable()
            else -> onInternalServerError()
        }
    }

    fun onNotFound(): Boolean = false

    fun onInternalServerError(): Boolean = false

    fun onServiceUnavailable(): Boolean = false



}
