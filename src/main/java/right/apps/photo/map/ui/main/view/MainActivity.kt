/*
 * Wires the main screen together inside doInjections. It binds the layout, lets the activity
 * component fill the injected fields, then connects MainPresenter both ways: the presenter gets
 * this activity and the three drawer extensions as contracts, and each extension reports its
 * events back to that presenter. WhatsNewPresenter is paired with WhatsNewViewExt in the same
 * manner. The remaining overrides are the MainScreenContract side the presenter calls: dialogs
 * whose buttons call back into it, the snackbar root, and the Google sign-in flow.
 */
package right.apps.photo.map.ui.main.view

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.databinding.AMainBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.resolution.Resolution
import right.apps.photo.map.ui.common.resolution.UIResolution
import right.apps.photo.map.ui.common.resolution.UIResolver
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.BaseFragment
import right.apps.photo.map.ui.main.presenter.MainPresenter
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter

/**
 * The main screen: a navigation drawer around the content fragments (map, filter) shown by
 * UINavigator, and the what's-new showcase on top.
 */
class MainActivity : BaseActivity(), MainScreenContract {

    /**
     * These are public lateinit fields. Reading any of them before doInjections has run throws
     * UninitializedPropertyAccessException, and FavoritesFlowTest reads presenter and
     * drawerUserViewExt directly.
     */
    @Inject lateinit var presenter: MainPresenter
    @Inject lateinit var uiResolution: UIResolution
    @Inject lateinit var uiNavigator: UINavigator
    @Inject lateinit var uiResolver: UIResolver
    @Inject lateinit var googleApiClient: GoogleApiClient
    @Inject lateinit var navigationDrawerViewExt: NavigationDrawerViewExt
    @Inject lateinit var drawerUserViewExt: DrawerUserViewExt
    @Inject lateinit var drawerDonateViewExt: DrawerDonateViewExt
    @Inject lateinit var whatsNewViewExt: WhatsNewViewExt
    @Inject lateinit var whatsNewPresenter: WhatsNewPresenter

    private lateinit var binding: AMainBinding

    /**
     * Hands the base class the injected UIResolution, which exists only after doInjections.
     */
    override val resolution: Resolution?
        get() = uiResolution

    override fun doInjections(activityComponent: ActivityComponent) {
        // The content view is bound before injection so the views exist when the extensions get them.
        binding = DataBindingUtil.setContentView(this, R.layout.a_main)
        activityComponent.injectTo(this)
        // The toolbar comes from the binding, so it can be made the action bar only after
        // setContentView.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.drawerUserViewExt = drawerUserViewExt
        binding.drawerDonateViewExt = drawerDonateViewExt

        // The contracts are assigned before the lifecycle delegates are registered, so the
        // presenter has all its views when its lifecycle callbacks start.
        presenter.screenContract = this
        presenter.navigationDrawerContract = navigationDrawerViewExt
        presenter.drawerUserContract = drawerUserViewExt
        presenter.drawerDonateContract = drawerDonateViewExt

        navigationDrawerViewExt.setViews(binding.drawerLayout)
        navigationDrawerViewExt.eventsDelegate = presenter
        drawerUserViewExt.eventsDelegate = presenter
        drawerDonateViewExt.eventsDelegate = presenter

        // WhatsNewViewExt takes the bound toolbar, and its events go to WhatsNewPresenter, which
        // drives this activity as its screen.
        whatsNewViewExt.toolbar = binding.toolbar.toolbar
        whatsNewViewExt.eventsDelegate = whatsNewPresenter
        whatsNewPresenter.screen = this
        whatsNewPresenter.whatsNew = whatsNewViewExt

        // The presenter shows the first content screen, which the what's-new steps point at.
        setMainLifecycleDelegates(presenter, navigationDrawerViewExt, drawerDonateViewExt, whatsNewPresenter)
        setExtraLifecycleDelegates(presenter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * The drawer toggle takes the home button first; the actions are handled by the map fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only an item the drawer reports as consumed stops here. Every other item falls through
        // to super.
        if (navigationDrawerViewExt.onOptionItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The top fragment (the filter when open) gets the back press first.
     */
    override fun onBackPressed() {
        // The last BaseFragment in the manager's list is treated as the top one. Other fragment
        // types are skipped, and with no BaseFragment at all topFragment is null.
        val topFragment = supportFragmentManager.fragments.filterIsInstance<BaseFragment>().lastOrNull()
        // Only an explicit true from the fragment stops the default handling. Both false and a
        // null fragment reach super.onBackPressed().
        if (topFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun attachSnackbar() {
        // The snackbar root is flContent from the binding, so this needs doInjections to have run
        // first.
        uiResolution.setSnackbarRoot(binding.flContent)
    }

    override fun showCrashReportDialog() {
        // The negative button has a null listener, so not_now only dismisses the dialog.
        AlertDialog.Builder(this)
                .setTitle(R.string.crash_report_title)
                .setMessage(R.string.crash_report_message)
                .setPositiveButton(R.string.send_log) { _, _ -> presenter.sendLog() }
                .setNegativeButton(R.string.not_now, null)
                .show()
    }

    override fun showLogoutRequestDialog() {
        AlertDialog.Builder(this)
                .setMessage(R.string.logout_request_message)
                .setPositiveButton(R.string.drawer_logout) { _, _ -> presenter.logout() }
                .setNegativeButton(R.string.not_now, null)
                .show()
    }

    override fun showGoogleSigningFailure(status: Status) {
        uiResolver.showSnackBar(R.string.google_signin_failed)
    }

    override fun startGoogleSigningFlow() {
        uiNavigator.showGoogleSignIn(googleApiClient)
    }

    override fun showMigrationDialog() {
        // setCancelable(false) blocks back and outside taps. The user must choose, which calls
        // either migrateUsingLocal or migrateUsingCloud.
        AlertDialog.Builder(this)
                .setTitle(R.string.migration_title)
                .setMessage(R.string.migration_message)
                .setCancelable(false)
                .setPositiveButton(R.string.migration_local) { _, _ -> presenter.migrateUsingLocal() }
                .setNegativeButton(R.string.migration_cloud) { _, _ -> presenter.migrateUsingCloud() }
                .show()
    }
}
