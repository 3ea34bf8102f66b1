/*
 * Handles the actions offered on a single photo in the list: toggling its favourite state, sharing
 * it, navigating to where it was taken and opening its page. Each action reads the Photo and
 * passes the work to the favourites repository, the image loader and bitmap saver, or the
 * navigator.
 */
package right.apps.photo.map.ui.listgallery.presenter

import android.content.res.Resources

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.full_image_url
import right.apps.photo.map.data.common.model.isFlickr
import right.apps.photo.map.data.common.model.isFooPx
import right.apps.photo.map.data.common.model.url
import right.apps.photo.map.data.common.resolution.LoggingResolution
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.imageload.ImageLoader
import right.apps.photo.map.ui.common.presenter.BasePresenter
import right.apps.photo.map.ui.common.presenter.ScreenContract
import right.apps.photo.map.ui.common.screenshots.BitmapSaver
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemEventsDelegate
import right.apps.photo.map.ui.rx.ResolvedSubscriber

class ListPhotoItemPresenter @Inject constructor(
		private val favoritesRepo: FavoritesRepo,
		private val uiNavigator: UINavigator,
		private val imageLoader: ImageLoader,
		private val bitmapSaver: BitmapSaver,
		private val globalTracker: GlobalTracker,
		private val resources: Resources,
		private val loggingResolution: LoggingResolution
) : BasePresenter<ScreenContract>(), ListPhotoItemEventsDelegate {

	/**
	 * The flag flips on the Photo at once, before the repository call completes; the outcome goes
	 * only to a ResolvedSubscriber built with loggingResolution.
	 */
	override fun onFavoriteChanged(photo: Photo) {
		if (photo.favorite) {
			photo.favorite = false
			favoritesRepo.remove(photo).subscribe(ResolvedSubscriber(loggingResolution))
		} else {
			photo.favorite = true
			favoritesRepo.add(photo).subscribe(ResolvedSubscriber(loggingResolution))
		}
	}

	/**
	 * The full image is loaded as a bitmap and saved under one fixed cache file name, so each
	 * share overwrites the previous file. The share is tracked even when no uri is returned, but
	 * the dialog opens only for a non-null uri.
	 */
	override fun share(photo: Photo) {
		imageLoader.loadAsBitmap(
				listOf(photo.full_image_url),
				{ bitmap ->
					bitmapSaver.saveBitmapToCacheFile(bitmap, BitmapSaver.SHARE_IMAGE_FILENAME)
					val uri = bitmapSaver.uriForCacheFile(BitmapSaver.SHARE_IMAGE_FILENAME)
					globalTracker.trackShares()
					uri?.let {
						uiNavigator.showShareLocalImageDialog(uri, resources.getString(R.string.share_photo_message), R.string.share)
					}
				}
		)
	}

	override fun onNavigate(photo: Photo) {
		// These defaults are passed on unchanged when the photo is neither isFooPx nor isFlickr;
		// isFooPx is checked first.
		var latitude = 0.0
		var longitude = 0.0
		var name = ""
		when {
			photo.isFooPx() -> {
				latitude = photo.fooPxData.latitude
				longitude = photo.fooPxData.longitude
				name = photo.fooPxData.name
			}
			photo.isFlickr() -> {
				latitude = photo.flickrData.latitude
				longitude = photo.flickrData.longitude
				name = photo.flickrData.title
			}
		}
		uiNavigator.chooseNavigation(latitude, longitude, name)
	}

	override fun onOriginal(photo: Photo) {
		uiNavigator.showUrl(photo.url)
	}
}
