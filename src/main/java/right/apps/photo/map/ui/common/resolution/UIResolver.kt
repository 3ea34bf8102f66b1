package right.apps.photo.map.ui.common.resolution

import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.BaseActivity

/**
 * Shows snackbars in the activity; one per activity, so every screen shares the snackbar root and
 * the one persistent snackbar.
 */
@ActivityScope
class UIResolver @Inject constructor(private val activity: BaseActivity) {

    /**
     * Until a screen attaches its own root, snackbars go to the activity's content view.
     */
    var snackbarRoot: View? = null

    private var persistentSnackbar: Snackbar? = null

    /**
     * Looked up on every show, so a root attached or replaced later takes effect for the next
     * snackbar.
     */
    private fun root(): View = snackbarRoot ?: activity.findViewById(android.R.id.content)

    /**
     * The snackbar stays until hidden; a new one replaces the one shown before.
     */
    fun showPersistentSnackBar_withAction(@StringRes message: Int,
                                          @StringRes action: Int,
                                          actionFunc: () -> Unit = {},
                                          callback: Snackbar.Callback? = null) {
        // Dismissed first because the reference is overwritten below; otherwise the old one could
        // no longer be hidden.
        persistentSnackbar?.dismiss()
        val snackbar = Snackbar.make(root(), message, Snackbar.LENGTH_INDEFINITE)
                .setAction(action) { actionFunc() }
        if (callback != null) {
            // Added before show() so the callback does not miss the shown event.
            snackbar.addCallback(callback)
        }
        persistentSnackbar = snackbar
        snackbar.show()
    }

    fun hidePersistentSnackBar() {
        persistentSnackbar?.dismiss()
        // Cleared so that a repeated hide does nothing.
        persistentSnackbar = null
    }

    fun showSnackBar(@StringRes message: Int) {
        Snackbar.make(root(), message, Snackbar.LENGTH_LONG).show()
    }
}
