/*
 * Hosts the donation screen: it inflates the data-bound layout, receives its presenter, list view
 * extension and resolution by injection, and then wires them together. The presenter gets this
 * activity as its screen and the extension as the view it fills with items. The presenter also
 * receives the activity's lifecycle callbacks through the delegate setters. On each resume the
 * action bar, and on newer systems the status bar, are styled.
 */
package right.apps.photo.map.ui.purchase.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import right.apps.photo.map.R
import right.apps.photo.map.databinding.DonationScreenBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.presenter.ResolvedScreenContract
import right.apps.photo.map.ui.common.resolution.Resolution
import right.apps.photo.map.ui.common.resolution.UIResolution
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.common.view.SubscreenActivity
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter
import javax.inject.Inject

class DonationActivity : SubscreenActivity(), ResolvedScreenContract {

    @Inject
    lateinit var presenter: DonationPresenter

    @Inject
    lateinit var donationViewExt: DonationViewExt

    @Inject
    lateinit var uiResolution: UIResolution

    private lateinit var binding: DonationScreenBinding

    /**
     * Satisfies ResolvedScreenContract with the injected UIResolution, so it is only valid after
     * doInjections has run.
     */
    override val resolution: Resolution?
        get() = uiResolution

    override fun doInjections(activityComponent: ActivityComponent) {
        // The binding is created before injection, but it can only receive viewExt after injectTo
        // has filled donationViewExt, so the next two lines must keep their order.
        binding = DataBindingUtil.setContentView(this, R.layout.donation_screen)
        activityComponent.injectTo(this)
        binding.viewExt = donationViewExt
        // Both casts fail with ClassCastException unless the injected presenter implements these
        // delegate interfaces.
        setMainLifecycleDelegates(presenter as MainLifecycleDelegate)
        setExtraLifecycleDelegates(presenter as ExtraLifecycleDelegate)
        presenter.view = this
        presenter.donationView = donationViewExt
        setSupportActionBar(binding.toolbar.toolbar)
        // setViews installs the adapter and turns loading on, so this must follow the viewExt
        // binding and precede any setItems call from the presenter.
        donationViewExt.setViews(binding.recyclerList)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Styling runs on every resume and is skipped entirely if no action bar was set.
        supportActionBar?.let {
            it.setTitle(R.string.thank_developer)
            it.setDisplayShowTitleEnabled(true)
            it.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, R.color.primary))
            )
            // The bar-background flag and statusBarColor exist only from API 21; older devices get
            // only the action bar styling.
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark)
            }
        }
    }
}
