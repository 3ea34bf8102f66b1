/*
 * Runs the map screen as a fragment that connects injected map, radius, terrain, location, ad and
 * dialog helpers to one presenter and passes user actions to it. doInjections reads the lateinit
 * binding, so it must run after onCreateView has inflated the layout. It makes the presenter the
 * events delegate of every helper, so map, toggle and button events reach the presenter. The
 * presenter calls back through showFilter, refreshActions and takeScreenshot. The screenshot
 * subscription is kept so that onDestroyView can cancel it.
 */
package right.apps.photo.map.ui.googlemaps.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.databinding.FGoogleMapsBinding
import right.apps.photo.map.databinding.PhotoItemBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.android.actionBarHeight
import right.apps.photo.map.ui.common.android.statusBarHeight
import right.apps.photo.map.ui.common.map.MapUtils
import right.apps.photo.map.ui.common.resolution.Resolution
import right.apps.photo.map.ui.common.resolution.UIResolution
import right.apps.photo.map.ui.common.resolution.UIResolver
import right.apps.photo.map.ui.common.screenshots.Screenshoter
import right.apps.photo.map.ui.common.view.BaseFragment
import right.apps.photo.map.ui.googlemaps.presenter.GoogleMapsPresenter
import right.apps.photo.map.ui.rx.ResolvedSubscriber

import rx.Observable
import rx.Subscription
import rx.functions.Func2

class GoogleMapsFragment : BaseFragment(), GoogleMapsScreenContract {

    /**
     * Set by activityComponent.injectTo in doInjections. Reading any of these lateinit fields
     * before then throws.
     */
    @Inject lateinit var adViewExt: AdViewExt
    @Inject lateinit var googleMapViewExtension: GoogleMapViewExtension
    @Inject lateinit var googleMapsWrapper: GoogleMapsWrapper
    @Inject lateinit var locationButtonViewExt: LocationButtonViewExt
    @Inject lateinit var mapUtils: MapUtils
    @Inject lateinit var presenter: GoogleMapsPresenter
    @Inject lateinit var radiusViewExt: RadiusViewExt
    @Inject lateinit var screenshoter: Screenshoter
    @Inject lateinit var terrainToggleViewExtension: TerrainToggleViewExtension
    @Inject lateinit var uiNavigator: UINavigator
    @Inject lateinit var uiResolution: UIResolution
    @Inject lateinit var uiResolver: UIResolver
    @Inject lateinit var userDialogViewExt: UserDialogViewExt

    /**
     * Assigned in onCreateView and read by doInjections, onResume and the UI callbacks.
     */
    lateinit var binding: FGoogleMapsBinding

    /**
     * Holds the pipeline started by the latest takeScreenshot call so that onDestroyView can
     * unsubscribe it.
     */
    private var screenshotSubscription: Subscription? = null

    companion object Builder {
        @JvmStatic
        fun create(): GoogleMapsFragment {
            // Builds a fragment with no arguments Bundle.
            return GoogleMapsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onOptionsItemSelected is never called for this fragment's menu items.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        baseActivity.supportActionBar?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.primary)))
            setDisplayUseLogoEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(false)
        }

        binding.filterLayout.apply {
            // showFilter leaves the FAB expanded when it opens the filter screen, so the FAB is
            // contracted here when the user comes back.
            if (isFabExpanded) {
                contractFab()
            }
        }

        // Window.statusBarColor exists only from API 21. The system-bar flag must also be set, or
        // the window does not paint the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.primary_dark)
        }

        // Rebuilds the options menu after the action bar has been restyled.
        baseActivity.invalidateOptionsMenu()
    }

    override fun attachSnackbar() {
        uiResolution.setSnackbarRoot(binding.coordinatorLayout)
    }

    override fun doInjections(activityComponent: ActivityComponent) {
        activityComponent.injectTo(this)

        // The presenter appears in both the main and the extra delegate lists.
        setMainLifecycleDelegates(
                googleMapsWrapper,
                googleMapViewExtension,
                radiusViewExt,
                terrainToggleViewExtension,
                adViewExt,
                presenter
        )
        setExtraLifecycleDelegates(presenter)

        // The presenter gets its view and every helper before any helper is given the presenter as
        // its events delegate below.
        presenter.view = this
        presenter.googleMapViewExtension = googleMapViewExtension
        presenter.radiusViewExt = radiusViewExt
        presenter.terrainToggleViewExtension = terrainToggleViewExtension
        presenter.userDialogViewExt = userDialogViewExt
        presenter.locationButtonViewExt = locationButtonViewExt

        binding.fabFilter.setOnClickListener { presenter.onFilterClicked() }

        googleMapsWrapper.setViews(binding.map)
        googleMapsWrapper.setMapReadyDelegates(
                radiusViewExt,
                terrainToggleViewExtension,
                locationButtonViewExt,
                googleMapViewExtension
        )

        // Inflated with no parent, so this view never joins the screen's hierarchy. It serves only
        // as the icon generator's content, and its photoImage is handed to googleMapViewExtension
        // along with the generator.
        val photoViewInfo = layoutInflater.inflate(R.layout.photo_item, null)
        val photoBinder = PhotoItemBinding.bind(photoViewInfo)
        val iconGenerator = mapUtils.makeIconGenerator()
        iconGenerator.setContentView(photoViewInfo)
        googleMapViewExtension.setViews(iconGenerator, photoBinder.photoImage)

        googleMapViewExtension.eventsDelegate = presenter

        terrainToggleViewExtension.setView(binding.terrainToggle)
        terrainToggleViewExtension.eventsDelegate = presenter

        locationButtonViewExt.eventsDelegate = presenter

        radiusViewExt.eventsDelegate = presenter

        binding.userDialogVM = userDialogViewExt

        binding.filterLayout.setFab(binding.fabFilter)

        // The banner ad unit id comes from a string resource.
        adViewExt.setAdView(binding.adView, context!!.getString(R.string.admob_banner_bottom))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_google_maps, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_feedback -> {
                presenter.onFeedbackAction()
            }
            R.id.action_search -> {
                presenter.onSearchAction()
            }
            R.id.action_settings -> {
                presenter.onSettingsAction()
            }
            R.id.action_share -> {
                presenter.onShareAction()
            }
        }
        // The superclass result is returned even for the four items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun refreshActions() {
        activity?.invalidateOptionsMenu()
    }

    override fun showFilter() {
        binding.filterLayout.apply {
            // The listener removes itself before it navigates, so later FAB animations, such as
            // contractFab in onResume, do not open the filter screen again.
            setFabAnimationEndListener {
                setFabAnimationEndListener(null)
                uiNavigator.showFilter()
            }
        }.expandFab()
    }

    override fun takeScreenshot() {
        val mapScreenshot = googleMapViewExtension.getMapScreenshot()
        val rootView = activity!!.window.decorView.rootView

        // Observable.just evaluates screenshoter.takeScreenshot right away, during this call. zip
        // emits once, when the map capture arrives, and returns the window bitmap after it has
        // been changed in place.
        screenshotSubscription = Observable.zip(
                mapScreenshot,
                Observable.just(screenshoter.takeScreenshot(rootView)),
                Func2<Bitmap, Bitmap, Bitmap>
                { mapScreenshot, bigBitmap ->
                    // Map tiles are drawn over the window capture, below the status and action bars
                    val canvas = Canvas(bigBitmap)
                    val paint = Paint()
                    // With DST_ATOP, the window's opaque pixels are kept where the map bitmap is
                    // opaque. The map pixels show only where the window capture is transparent.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
                    // For example, a 24 px status bar and a 56 px action bar place the map's top
                    // edge at y = 80.
                    val winTop = resources.statusBarHeight() + resources.actionBarHeight(activity!!)
                    canvas.drawBitmap(mapScreenshot, 0f, winTop.toFloat(), paint)
                    bigBitmap
                })
                .subscribe(
                        ResolvedSubscriber(resolution!!, {
                            // resolution is the injected uiResolution. The merged bitmap goes to
                            // the presenter.
                            presenter.onScreenshotTaken(it)
                        })
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps the zip callback from reaching resources or activity!! after the
        // view is gone, where it would throw if the fragment were detached.
        screenshotSubscription?.unsubscribe()
    }

    /**
     * Non-null once injection has run, which the resolution!! in takeScreenshot depends on.
     */
    override val resolution: Resolution? get() = uiResolution
}
