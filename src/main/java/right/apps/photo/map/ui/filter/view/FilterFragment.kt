/*
 * Hosts the filter screen: it inflates a data-bound layout and injects a presenter plus three view
 * extensions, then wires them in both directions. The presenter receives this view and each
 * extension. Each extension receives its widgets and the binding variables, and reports user
 * events back to the presenter as its events delegate. onResume restyles the action bar and status
 * bar, and the up button is routed to the presenter.
 */
package right.apps.photo.map.ui.filter.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.data.common.resolution.LoggingResolution
import right.apps.photo.map.databinding.FFilterBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.resolution.Resolution
import right.apps.photo.map.ui.common.view.BaseFragment
import right.apps.photo.map.ui.filter.presenter.FilterPresenter

class FilterFragment : BaseFragment(), FilterScreenContract {

    companion object Builder {
        @JvmStatic
        fun create() = FilterFragment()
    }

    @Inject @JvmField var loggingResoltion: LoggingResolution? = null
    /**
     * Reads the injected field on every access, so it returns null until doInjections has run.
     */
    override val resolution: Resolution? get() = loggingResoltion

    @Inject lateinit var presenter: FilterPresenter
    @Inject lateinit var mainFiltersViewExtension: MainFiltersViewExtension
    @Inject lateinit var photoServicesViewExtension: PhotoServicesPickerViewExtension
    @Inject lateinit var radiusSeekViewExtension: RadiusSeekViewExtension

    private lateinit var binding: FFilterBinding

    /**
     * Reads binding, which is lateinit and assigned in onCreateView, so this must run after the
     * layout has been inflated.
     */
    override fun doInjections(activityComponent: ActivityComponent) {
        activityComponent.injectTo(this)
        // Assigned after injectTo because the arrays hold the injected instances, which do not
        // exist before then.
        mainLifecycleDelegates = arrayOf(presenter, photoServicesViewExtension, mainFiltersViewExtension)
        extraLifecycleDelegates = arrayOf(presenter)

        presenter.view = this
        presenter.radiusSeekViewExtension = radiusSeekViewExtension
        presenter.photoServicesViewExtension = photoServicesViewExtension
        presenter.mainFiltersViewExtension = mainFiltersViewExtension

        //Photo services
        photoServicesViewExtension.setView(binding.photoServicesList)
        // Setting the presenter as delegate closes the loop: the extension is driven by the
        // presenter and reports user actions back to it.
        photoServicesViewExtension.eventsDelegate = presenter

        //Main filters
        binding.mainFiltersVM = mainFiltersViewExtension
        mainFiltersViewExtension.setViews(binding.onlyFavoritesToggle)
        mainFiltersViewExtension.eventsDelegate = presenter

        //Radius
        binding.radiusVM = radiusSeekViewExtension
        radiusSeekViewExtension.setViews(binding.radius)
        radiusSeekViewExtension.eventsDelegate = presenter
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment does not receive onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by the activity or other fragments, so this screen shows an empty
        // menu apart from the up arrow.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onResume. It notifies the presenter but still falls
        // through to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            presenter.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the activity has an action bar, so the status bar colouring is skipped
        // without one.
        baseActivity.supportActionBar?.let{
            // context!! throws if the fragment is not attached when it resumes.
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.accent)))
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setTitle(R.string.filter)
            // Window.statusBarColor exists only from API 21, and it takes effect only when the
            // window draws the system bar backgrounds, hence the flag.
            if (Build.VERSION.SDK_INT >= 21) {
                activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity!!.window.apply { statusBarColor = ContextCompat.getColor(context!!, R.color.accent_dark) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.f_filter, container, false)
        binding.root.setOnTouchListener { _, _ -> true }  //prevent click through

        return binding.root
    }
    //endregion
}
