/*
 * The view extension and screen contract must be set before displayImages, which reads the
 * screen's resolution at once and writes to both later. setFirstPhotos has to come before the load
 * delivers, or the list is built without those photos in front. currentPhoto tracks the page on
 * screen and is what back hands to the navigator. The repo subscription is kept so onDestroy can
 * end it.
 */
package right.apps.photo.map.ui.gallery.presenter

import javax.inject.Inject

import rx.Subscription

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.uiSubscribe
import right.apps.photo.map.data.photos.PhotoRepo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.data.tracking.TrackingScreens
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.gallery.view.ImageGalleryDelegate
import right.apps.photo.map.ui.gallery.view.PageGalleryScreenContract
import right.apps.photo.map.ui.gallery.view.PageGalleryViewExtensionContract
import right.apps.photo.map.ui.rx.ResolvedSubscriber

/**
 * Pages through the photos handed in first, followed by the rest the repo finds for the same
 * config; the title follows the page and back returns the photo shown last.
 */
@ActivityScope
class PageGalleryPresenter @Inject constructor(
        private val uiNavigator: UINavigator,
        private val photoRepo: PhotoRepo,
        private val schedulers: Schedulers,
        private val globalTracker: GlobalTracker
) : MainLifecycleDelegate, ExtraLifecycleDelegate, ImageGalleryDelegate {

    private lateinit var imageGalleryViewExtension: PageGalleryViewExtensionContract
    private lateinit var screenContract: PageGalleryScreenContract

    /**
     * These photos lead the list in the order given. An empty list leaves the repo's order
     * unchanged.
     */
    private var firstPhotos: List<Photo> = emptyList()
    private var photos: List<Photo> = emptyList()
    private var currentPhoto: Photo? = null
    private var photosSubscription: Subscription? = null

    fun setImageGalleryViewExtension(imageGalleryViewExtension: PageGalleryViewExtensionContract) {
        this.imageGalleryViewExtension = imageGalleryViewExtension
    }

    fun setScreenContract(screenContract: PageGalleryScreenContract) {
        this.screenContract = screenContract
    }

    fun setFirstPhotos(firstPhotos: List<Photo>) {
        this.firstPhotos = firstPhotos
    }

    override fun onStart() {
        globalTracker.trackScreen(TrackingScreens.PAGE_GALLERY)
    }

    override fun onDestroy() {
        photosSubscription?.unsubscribe()
    }

    fun displayImages(photoRepoConfig: PhotoRepoConfig, focusedPhoto: Photo?) {
        // currentPhoto is set before loading, so back still returns the focused photo if it is
        // pressed before any result arrives.
        currentPhoto = focusedPhoto
        // On each emission, minus drops every repo photo equal to one in firstPhotos, so no photo
        // appears twice. For example, first [A, B] and repo [C, A, D] give [A, B, C, D]. Each
        // emission redisplays the list and jumps back to the focused photo.
        photosSubscription = photoRepo.getPhotosCombined(photoRepoConfig)
                .uiSubscribe(schedulers, ResolvedSubscriber<List<Photo>>(screenContract.resolution, onNextFunc = { photoList ->
                    photos = firstPhotos + (photoList - firstPhotos)
                    imageGalleryViewExtension.displayImages(photos)
                    if (photos.isNotEmpty()) {
                        // indexOf returns -1 when the focused photo is null or not in the list,
                        // and max turns that into the first page.
                        val index = Math.max(0, photos.indexOf(focusedPhoto))
                        imageGalleryViewExtension.showImageAt(index)
                        // pageSelected is called directly so the counter and currentPhoto match
                        // the first page shown, not only later page changes.
                        pageSelected(index)
                    }
                }))
    }

    override fun pageSelected(index: Int) {
        // getOrNull keeps an out-of-range index from throwing, but it leaves currentPhoto null, so
        // back then sends nothing.
        currentPhoto = photos.getOrNull(index)
        screenContract.updateImageIndex(photos.size, index)
    }

    /**
     * The photo shown last goes back to the caller, which moves to it; the back press itself is
     * left to the activity.
     */
    override fun onBackPressed(): Boolean {
        // Returning false lets the activity's none check go on to the next delegate and, if none
        // consumes the press, to the default back handling.
        currentPhoto?.let { uiNavigator.closeGallery(it) }
        return false
    }
}
