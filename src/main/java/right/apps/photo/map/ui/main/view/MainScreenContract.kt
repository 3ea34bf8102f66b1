/*
 * Declares what a main screen view must do beyond ResolvedScreenContract: show dialogs, attach a
 * snackbar, and start Google sign-in or report its failure.
 */
package right.apps.photo.map.ui.main.view

import com.google.android.gms.common.api.Status

import right.apps.photo.map.ui.common.presenter.ResolvedScreenContract

interface MainScreenContract: ResolvedScreenContract {
    fun attachSnackbar()

    fun showCrashReportDialog()

    fun showLogoutRequestDialog()

    fun showGoogleSigningFailure(status: Status)

    fun startGoogleSigningFlow()

    fun showMigrationDialog()
}
