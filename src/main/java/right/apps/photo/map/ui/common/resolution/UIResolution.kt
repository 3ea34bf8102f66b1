/*
 * Maps connectivity and error events to snackbars through the injected UIResolver, and every
 * handler returns true. Losing connectivity shows a persistent snackbar with an OK action that
 * hides it. Each error kind shows its own message.
 */
package right.apps.photo.map.ui.common.resolution

import android.view.View

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import right.apps.photo.map.R

/**
 * Resolves errors by telling the user through the activity's snackbars.
 */
class UIResolution @Inject constructor(val uiResolver: UIResolver) : Resolution {

    /**
     * Set while the no-connection snackbar is shown, so onConnectivityAvailable knows whether the
     * persistent snackbar is its own.
     */
    private var showsNoConnection = false

    fun setSnackbarRoot(view: View) {
        uiResolver.snackbarRoot = view
    }

    override fun onConnectivityUnavailable(): Boolean {
        showsNoConnection = true
        // Unlike the error snackbars below, this one is persistent and stays until the OK action
        // or restored connectivity hides it.
        uiResolver.showPersistentSnackBar_withAction(R.string.no_connection, R.string.ok, {
            uiResolver.hidePersistentSnackBar()
        })
        return true
    }

    /**
     * Hides the persistent snackbar only when it is the no-connection one this resolution showed.
     */
    override fun onConnectivityAvailable(): Boolean {
        if (showsNoConnection) {
            showsNoConnection = false
            uiResolver.hidePersistentSnackBar()
        }
        return true
    }

    override fun onNetworkReachException(networkReachException: NetworkReachException): Boolean {
        uiResolver.showSnackBar(R.string.error_connection)
        return true
    }

    override fun onHttpException(httpException: HttpException): Boolean {
        uiResolver.showSnackBar(R.string.error_service)
        return true
    }

    override fun onNetworkLocationError(): Boolean {
        uiResolver.showSnackBar(R.string.error_location)
        return true
    }
}
