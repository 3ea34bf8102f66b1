/*
 * Shows the map screen's user prompts. Most are persistent snackbars shown through
 * uiResolution.uiResolver with one action button. Each action hides the snackbar, and most then
 * navigate through uiNavigator. The location suggestion is an AlertDialog built on baseActivity
 * instead. A slow-network state is kept in two observable fields that showLongNetworkMessage and
 * hideLongNetworkMessage always set together. Bound views can watch those fields.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import right.apps.photo.map.R
import right.apps.photo.map.data.WebServicesConfig
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.resolution.UIResolution
import right.apps.photo.map.ui.common.view.BaseActivity

@ActivityScope
class UserDialogViewExt @Inject constructor(
        private val baseActivity: BaseActivity,
        private val uiResolution: UIResolution,
        private val uiNavigator: UINavigator
) : UserDialogViewExtContract {

    /**
     * Starts false, so no progress shows until showLongNetworkMessage sets it.
     */
    val topBarProgress: ObservableField<Boolean> = ObservableField(false)
    /**
     * An empty string is the "no message" state, and hideLongNetworkMessage restores it.
     */
    val topBarMessage: ObservableField<String> = ObservableField("")

    override fun showLongPressHint() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.long_press_hint,
                R.string.dismiss,
                {
                    // The hint's action only dismisses the snackbar and does not navigate
                    // anywhere.
                    uiResolution.uiResolver.hidePersistentSnackBar()
                })
    }

    override fun showLocationDisabledMessage() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.location_disabled_message,
                R.string.settings,
                {
                    // The snackbar is hidden before navigation here and in the other settings,
                    // permission, promo and update actions.
                    uiResolution.uiResolver.hidePersistentSnackBar()
                    uiNavigator.openSettings()
                }
        )
    }

    override fun showNoLocationPermissionMessage() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.location_permission_missing_message,
                R.string.permissions,
                {
                    uiResolution.uiResolver.hidePersistentSnackBar()
                    uiNavigator.openPermissionSettings()
                })
    }

    override fun showPhotoHound() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.photohound_promo,
                R.string.learn_more,
                {
                    uiResolution.uiResolver.hidePersistentSnackBar()
                    uiNavigator.showPhotoHoundDialog()
                }
        )
    }

    private fun showFeedbackLater() {
        uiResolution.uiResolver.showSnackBar(R.string.feedback_later)
    }

    override fun showBetaFeedback() {
        // This local flag is captured by both the action lambda and the dismiss callback, so
        // onDismissed can tell a dismissal caused by the action from any other. Example: tapping
        // the action sets it to true and then hides the snackbar, so the callback skips the later
        // notice. A swipe leaves it false, so the notice shows.
        var feedbackSent = false
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.beta_feedback,
                R.string.send_feedback,
                {
                    // This must run before hidePersistentSnackBar on the line below, because that
                    // hide can trigger onDismissed, which reads this flag.
                    feedbackSent = true
                    uiNavigator.showUrlCustomTab(WebServicesConfig.USERECHO_URL)
                    uiResolution.uiResolver.hidePersistentSnackBar()
                }, object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                // Runs on every dismissal; the feedback-later notice only when no feedback was sent.
                if (!feedbackSent) showFeedbackLater()
            }
        })
    }

    override fun displayLocationSuggestDialog() {
        // The dialog is built and shown in one chain. Only the positive button navigates, so
        // cancelling or dismissing it changes nothing.
        AlertDialog.Builder(baseActivity)
                .setMessage(R.string.no_location_dialog_message)
                .setPositiveButton(R.string.enable, { _, _ ->
                    uiNavigator.showDeviceLocationSettings()
                })
                .setNegativeButton(R.string.cancel, { _, _ ->
                    // no-op
                })
                .show()
    }

    override fun showLongNetworkMessage() {
        // Progress and message are set as a pair, so the top bar never shows one without the
        // other.
        topBarProgress.set(true)
        topBarMessage.set(baseActivity.getString(R.string.info_error_connection_slow))
    }

    override fun hideLongNetworkMessage() {
        // Clears both fields together, mirroring showLongNetworkMessage.
        topBarProgress.set(false)
        topBarMessage.set("")
    }

    override fun showNoLocationMessage() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.no_location_message,
                R.string.settings,
                {
                    uiResolution.uiResolver.hidePersistentSnackBar()
                    uiNavigator.openSettings()
                }
        )
    }

    override fun showRecommendedUpdate() {
        uiResolution.uiResolver.showPersistentSnackBar_withAction(
                R.string.recommended_update_message,
                R.string.update,
                {
                    uiResolution.uiResolver.hidePersistentSnackBar()
                    uiNavigator.openMarket()
                })
    }
}
