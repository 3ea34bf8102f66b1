/*
 * Handles what the user does on a single gallery page: marking a photo as a favorite or removing
 * it, opening its url, navigating to where it was taken, zooming back out and sharing it.
 * imageGalleryViewExtension must be assigned before displayGalleryPage runs, because that method
 * pushes the photo straight into it. Favorite changes go to FavoritesRepo, and errors from that
 * call go only to loggingResolution. Sharing loads the full image, writes it to a cache file, and
 * then opens a share dialog through UINavigator.
 */
package right.apps.photo.map.ui.gallery.presenter

import android.content.res.Resources
import android.graphics.Bitmap
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.full_image_url
import right.apps.photo.map.data.common.model.url
import right.apps.photo.map.data.common.model.isFlickr
import right.apps.photo.map.data.common.model.isFooPx
import right.apps.photo.map.data.common.model.transitionName
import right.apps.photo.map.data.common.resolution.LoggingResolution
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.imageload.ImageLoader
import right.apps.photo.map.ui.common.presenter.BasePresenter
import right.apps.photo.map.ui.common.screenshots.BitmapSaver
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageContract
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageExtensionContract
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageItemEventsDelegate
import right.apps.photo.map.ui.rx.ResolvedSubscriber
import javax.inject.Inject

class PageGalleryViewPagePresenter @Inject
constructor(private val uiNavigator: UINavigator,
            private val favoritesRepo: FavoritesRepo,
            private val loggingResolution: LoggingResolution,
            private val imageLoader: ImageLoader,
            private val bitmapSaver: BitmapSaver,
            private val globalTracker: GlobalTracker,
            private val resources: Resources) : BasePresenter<PageGalleryViewPageContract>(), PageGalleryViewPageItemEventsDelegate {

    // It is lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
    lateinit var imageGalleryViewExtension: PageGalleryViewPageExtensionContract

    fun displayGalleryPage(photo: Photo) {
        imageGalleryViewExtension.applyTransitionName(photo.transitionName())
        imageGalleryViewExtension.setPhoto(photo)
    }

    // The favorite flag on this photo object flips at once, before the repository call finishes,
    // so whatever shares the object sees the new state even while the call is still running.
    override fun onFavoriteChanged(photo: Photo) {
        if (photo.favorite) {
            photo.favorite = false
            favoritesRepo.remove(photo).subscribe(ResolvedSubscriber(loggingResolution))
        } else {
            photo.favorite = true
            favoritesRepo.add(photo).subscribe(ResolvedSubscriber(loggingResolution))
        }
    }

    override fun onOriginal(photo: Photo) {
        uiNavigator.showUrl(photo.url)
    }

    override fun onNavigate(photo: Photo) {

        // If the photo is neither FooPx nor Flickr, these defaults of 0.0, 0.0 and an empty name
        // are still passed to chooseNavigation.
        var latitude = 0.0
        var longitude = 0.0
        var name: String = ""

        // FooPx is checked before Flickr. For Flickr photos the title is used as the place name.
        if (photo.isFooPx()) {
            latitude = photo.fooPxData.latitude
            longitude = photo.fooPxData.longitude
            name = photo.fooPxData.name
        } else if (photo.isFlickr()) {
            latitude = photo.flickrData.latitude
            longitude = photo.flickrData.longitude
            name = photo.flickrData.title
        }

        uiNavigator.chooseNavigation(
                latitude,
                longitude,
                name)
    }

    override fun onZoom(photo: Photo) {
        // The navigator is told about the photo first. view is null-checked because the page may
        // have no attached view.
        uiNavigator.closeGallery(photo, true)
        view?.closeGallery()
    }

    override fun share(photo: Photo) {
        // The bitmap comes back in an asynchronous callback, so everything below runs only after
        // loading succeeds. Every share writes to the same cache file name, so each share replaces
        // the last one.
        imageLoader.loadAsBitmap(listOf(photo.full_image_url), { loadedBitmap: Bitmap ->
            bitmapSaver.saveBitmapToCacheFile(loadedBitmap, BitmapSaver.SHARE_IMAGE_FILENAME)
            val imageUri = bitmapSaver.uriForCacheFile(BitmapSaver.SHARE_IMAGE_FILENAME)
            // A share is counted as soon as the file is saved, even when no uri is returned and no
            // dialog opens.
            globalTracker.trackShares()

            // The dialog opens only when the saver returns a non-null uri for the cached file.
            imageUri?.let {
                uiNavigator.showShareLocalImageDialog(
                        it,
                        resources.getString(R.string.share_photo_message),
                        R.string.share
                )
            }
        })
    }


}
