/*
 * Hosts the scrolling list of photos mixed with ad rows. It unwraps the photo list and repo config
 * from the launch intent and injects its dependencies. It then wires the recycler, adapter parts
 * and view extension into the presenter and asks the presenter to load images. It also restyles
 * the action bar and status bar on resume and finishes when the presenter calls closeGallery.
 */
package right.apps.photo.map.ui.listgallery.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.reflect.KClass
import org.parceler.Parcels
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.AdHolder
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.databinding.AListGalleryBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.view.SubscreenActivity
import right.apps.photo.map.ui.common.view.partedadapter.AdapterPart
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.listgallery.presenter.ListGalleryPresenter

class ListGalleryActivity : SubscreenActivity(), ListGalleryScreenContract {

    companion object {
        val PHOTO_EXTRA = "PHOTO_EXTRA"
        val PHOTO_CONFIG = "PHOTO_CONFIG"
    }

    private lateinit var binding: AListGalleryBinding
    @Inject lateinit var presenter: ListGalleryPresenter
    @Inject lateinit var listGalleryViewExtension: ListGalleryViewExtension
    @Inject lateinit var photoWidgetAdapterPart: WidgetAdapterPart<Photo, ListPhotoItemWidget>
    @Inject lateinit var adWidgetAdapterPart: WidgetAdapterPart<AdHolder, AdHolderItemWidget>

    override fun doInjections(activityComponent: ActivityComponent) {
        // The photos extra is optional, and the safe calls turn a missing intent or extras into
        // null.
        val parcelablePhotos = intent?.extras?.getParcelable<Parcelable>(PageGalleryActivity.PHOTO_EXTRA) //nullable
        // The config extra is required here. The !! throws if the intent carries no extras at all.
        val parcelableConfig = intent.extras!!.getParcelable<Parcelable>(PageGalleryActivity.PHOTO_CONFIG)
        val config = Parcels.unwrap<PhotoRepoConfig>(parcelableConfig)
        // No photos extra means an empty list, and then no photo to scroll to.
        val photos = if (parcelablePhotos == null) emptyList<Photo>() else Parcels.unwrap<List<Photo>>(parcelablePhotos)
        // The binding must exist before injection and before the presenter wiring below, since
        // later steps read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.a_list_gallery)
        // Injection fills every @Inject field, so nothing above this line may touch the presenter
        // or the adapter parts.
        activityComponent.injectTo(this)
        setSupportActionBar(binding.toolbar.toolbar)
        setMainLifecycleDelegates(presenter)
        setExtraLifecycleDelegates(presenter)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        // Recycled rows can come back with a height set by an earlier item. Restoring WRAP_CONTENT
        // lets the next item size itself.
        binding.recyclerList.setRecyclerListener(RecyclerView.RecyclerListener {
            // reset the recycled item view to its default size
            with (it.itemView) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                // This value is in pixels, because View.setMinimumHeight takes pixels.
                minimumHeight = 50
            }

        })

        listGalleryViewExtension.setViews(binding.recyclerList, binding.progressBar)
        // The map keys are item classes, so Photo items go to the photo widget part and AdHolder
        // items to the ad widget part. linkedMapOf keeps that insertion order.
        listGalleryViewExtension.setParts(linkedMapOf<KClass<*>, AdapterPart>(Photo::class to photoWidgetAdapterPart, AdHolder::class to adWidgetAdapterPart))
        // The pool keeps at most one spare view for view type 1.
        binding.recyclerList.recycledViewPool.setMaxRecycledViews(1,1)
        // All presenter fields are set before displayImages runs, so the presenter sees the
        // extension, the view and the first photos. An empty list passes null as the photo to
        // show.
        presenter.listGalleryViewExtension = listGalleryViewExtension
        presenter.view = this
        presenter.firstPhotos = photos
        presenter.displayImages(config, photos.firstOrNull())
    }

    override fun onResume() {
        super.onResume()
        with(supportActionBar) {
            if (this != null) {
                setTitle(R.string.list_gallery)
                setDisplayShowTitleEnabled(true)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.primary)))
                // The status bar colour API only exists from API 21, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 21) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(this@ListGalleryActivity, R.color.primary_dark)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops it from holding onto the activity after destroy.
        binding.recyclerList.setRecyclerListener(null)
    }

    override fun closeGallery() {
        finish()
    }
}
