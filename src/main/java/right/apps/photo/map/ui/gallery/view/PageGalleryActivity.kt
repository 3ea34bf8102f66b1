/*
 * Hosts the full-screen gallery. doInjections reads the photo list, the focused photo and the
 * repository config from intent extras and unwraps them with Parceler. It then inflates the
 * data-binding layout, runs injection and connects the presenter and the view extension to each
 * other. Only after that does it ask the presenter to show images. The activity also serves as the
 * screen contract, showing the page position in the action bar, and it recolors the action bar and
 * status bar each time it resumes.
 */
package right.apps.photo.map.ui.gallery.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.parceler.Parcels
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.databinding.AImageGalleryBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.resolution.Resolution
import right.apps.photo.map.ui.common.resolution.UIResolution
import right.apps.photo.map.ui.common.view.SubscreenActivity
import right.apps.photo.map.ui.gallery.presenter.PageGalleryPresenter
import javax.inject.Inject

class PageGalleryActivity : SubscreenActivity(), PageGalleryScreenContract {

    companion object {
        val GALLERY_CODE = 2258
        val PHOTO_CONFIG = "PHOTO_CONFIG"
        val PHOTO_EXTRA = "PHOTO_EXTRA"
        val FOCUSED_PHOTO_EXTRA = "FOCUSED_PHOTO_EXTRA"
        val ZOOM_ACCURATE_EXTRA = "ZOOM_ACCURATE_EXTRA"
    }

    @Inject lateinit var pageGalleryExtension: PageGalleryViewExtension
    @Inject lateinit var presenter: PageGalleryPresenter
    @Inject lateinit var uiResolution: UIResolution


    override fun doInjections(activityComponent: ActivityComponent) {
        // The photo list and the focused photo are optional. PHOTO_CONFIG is required, and the !!
        // throws if the intent has no extras.
        val photoListParcelable = intent?.extras?.getParcelable<Parcelable?>(PHOTO_EXTRA)
        val focusedParcelablePhoto = intent?.extras?.getParcelable<Parcelable?>(FOCUSED_PHOTO_EXTRA)
        val photoConfigParcelable = intent.extras!!.getParcelable<Parcelable>(PHOTO_CONFIG)
        val dataConfig = Parcels.unwrap<PhotoRepoConfig>(photoConfigParcelable)

        // A missing list becomes an empty list, and a missing focused photo becomes null.
        val photoList: List<Photo> = if (photoListParcelable != null) Parcels.unwrap(photoListParcelable) else emptyList()
        val focusedPhoto: Photo? = if (focusedParcelablePhoto != null) Parcels.unwrap<Photo>(focusedParcelablePhoto) else null
        // The layout is inflated first so the binding's toolbar, pager and progress bar exist when
        // they are wired below.
        val binding = DataBindingUtil.setContentView<AImageGalleryBinding>(this, R.layout.a_image_gallery)

        // Injection must come before any use of presenter or pageGalleryExtension, since both are
        // lateinit fields filled here.
        activityComponent.injectTo(this)
        setSupportActionBar(binding.toolbar.toolbar)

        setMainLifecycleDelegates(presenter, pageGalleryExtension)
        setExtraLifecycleDelegates(presenter)


        pageGalleryExtension.setViews(
                binding.viewPager,
                binding.progressBar
        )

        // Wiring happens in this order: events delegate, view extension, screen contract, first
        // photos. displayImages comes last, once the presenter has everything it needs.
        pageGalleryExtension.eventsDelegate = presenter
        presenter.setImageGalleryViewExtension(pageGalleryExtension)
        presenter.setScreenContract(this)
        presenter.setFirstPhotos(photoList)
        presenter.displayImages(dataConfig, focusedPhoto)
    }

    override fun onResume() {
        super.onResume()

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.primary)))
        }

        // Status bar coloring needs API 21 or later, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.primary_dark)
        }
    }


    override fun updateImageIndex(size: Int, currentPhotoIndex: Int) {
        // The index is zero-based, so index 0 of 5 photos shows as "1/5".
        supportActionBar?.title = "${currentPhotoIndex + 1}/${size}"
    }

    /**
     * Returns the injected UIResolution, so it is valid only after doInjections has run.
     */
    override val resolution: Resolution get() = uiResolution
}
