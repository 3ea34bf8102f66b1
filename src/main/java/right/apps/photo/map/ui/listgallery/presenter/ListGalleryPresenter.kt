/*
 * Drives the list gallery screen: displayImages loads photos for a config from the repository,
 * pins the initial photos to the front, inserts AdHolder items and hands the list to the view
 * extension. While started, it reacts to favourite changes on the global bus and to open or close
 * requests on the activity bus, and it handles the paged gallery's result. The view extension must
 * be assigned and displayImages called before events arrive, because both are lateinit.
 */
package right.apps.photo.map.ui.listgallery.presenter

import android.app.Activity
import android.content.Intent

import javax.inject.Inject

import org.parceler.Parcels

import right.apps.photo.map.data.common.model.AdHolder
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber
import right.apps.photo.map.data.common.rx.bus.events.CloseListGalleryNavigationEvent
import right.apps.photo.map.data.common.rx.bus.events.HorizontalGalleryNavigationEvent
import right.apps.photo.map.data.common.rx.bus.events.PhotoFavoriteChangedGlobalEvent
import right.apps.photo.map.data.common.rx.uiSubscribe
import right.apps.photo.map.data.photos.PhotoRepo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.data.tracking.TrackingScreens
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.presenter.BasePresenter
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.listgallery.view.ListGalleryScreenContract
import right.apps.photo.map.ui.listgallery.view.ListGalleryViewExtensionContract

@ActivityScope
class ListGalleryPresenter @Inject constructor(
		private val photoSearchRepo: PhotoRepo,
		private val schedulers: Schedulers,
		private val globalBusSubscriber: GlobalBusSubscriber,
		private val activityBusSubscriber: ActivityBusSubscriber,
		private val uiNavigator: UINavigator,
		private val globalTracker: GlobalTracker
) : BasePresenter<ListGalleryScreenContract>(), ExtraLifecycleDelegate {

	lateinit var listGalleryViewExtension: ListGalleryViewExtensionContract

	private lateinit var photoRepoConfig: PhotoRepoConfig

	/**
	 * The last list given to the view, mixing Photo and AdHolder items, so that the next setItems
	 * call also receives the previous list.
	 */
	private var currentPhotos: List<Any> = emptyList()

	/**
	 * Set from outside; these photos are pinned to the front of each loaded list only when there
	 * are two or more of them.
	 */
	var firstPhotos: List<Photo> = emptyList()

	override fun onStart() {
		super.onStart()
		globalTracker.trackScreen(TrackingScreens.LIST_GALLERY)
		// Subscriptions are made on each start and dropped in onStop, so bus events are handled
		// only while the screen is started.
		globalBusSubscriber.subscribe(PhotoFavoriteChangedGlobalEvent::class) { scrollToPhoto(it.photo) }
		activityBusSubscriber.subscribe(HorizontalGalleryNavigationEvent::class) {
			// With a view the navigator runs a transition from it, otherwise it opens the paged
			// gallery directly; both get firstPhotos and the last config.
			if (it.view != null) {
				uiNavigator.transitionGallery(it.view, firstPhotos, it.photo, photoRepoConfig)
			} else {
				uiNavigator.showPageGallery(firstPhotos, it.photo, photoRepoConfig)
			}
		}
		activityBusSubscriber.subscribe(CloseListGalleryNavigationEvent::class) {
			uiNavigator.closeGallery(it.photo, it.zoomAccurate)
			view?.closeGallery()
		}
	}

	override fun onStop() {
		super.onStop()
		globalBusSubscriber.unsubscribe()
		activityBusSubscriber.unsubscribe()
	}

	override fun onDestroy() {
		super.onDestroy()
		activityBusSubscriber.unsubscribe()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (requestCode == PageGalleryActivity.GALLERY_CODE && resultCode == Activity.RESULT_OK) {
			val photo = Parcels.unwrap<Photo>(data?.extras?.getParcelable(PageGalleryActivity.PHOTO_EXTRA))
			// getBoolean defaults to false, so accurate is null only when the intent or its extras
			// are missing.
			val accurate: Boolean? = data?.extras?.getBoolean(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, false)
			// An accurate zoom closes this gallery as well; otherwise the list just scrolls to the
			// photo returned from the paged gallery.
			if (accurate != null && accurate) {
				uiNavigator.closeGallery(photo, accurate)
				view?.closeGallery()
			} else if (photo != null) {
				scrollToPhoto(photo)
			}
		}
	}

	fun scrollToPhoto(scrollToPhoto: Photo, smooth: Boolean = true) {
		listGalleryViewExtension.showImageFor(scrollToPhoto, smooth)
	}

	fun displayImages(photoRepoConfig: PhotoRepoConfig, scrollToPhoto: Photo? = null) {
		this.photoRepoConfig = photoRepoConfig
		photoSearchRepo.getPhotosCombined(photoRepoConfig)
				.uiSubscribe(schedulers) { photoList ->
					// Keep the initially shown photos at the front of the list
					val adjustedList = if (firstPhotos.size > 1)
						// Example: firstPhotos [A, B] and photoList [C, A, D] give [A, B, C, D]; B
						// stays even though the repository did not return it.
						firstPhotos + (photoList - firstPhotos)
					else photoList

					val photos = insertAds(adjustedList)
					listGalleryViewExtension.setItems(photos, currentPhotos)
					// Updated only after setItems, so that call receives the list shown before
					// this load.
					currentPhotos = photos

					scrollToPhoto?.let { scrollToPhoto(it, false) }
				}
	}

	// Appends an ad after each chunk of five items
	private fun insertAds(list: List<Any>): List<Any> {
		// Example: 12 items give chunks 0-4, 5-9 and 10-11, each followed by an ad, 15 items in
		// all; fewer than five items come back unchanged.
		val itemsPerAd = 5
		val addAd = list.size / itemsPerAd
		if (addAd > 0) {
			// The range ends at the last non-empty chunk, so a trailing partial chunk still gets
			// its ad and a full last chunk gets only one.
			return IntRange(0, (list.size - 1) / itemsPerAd).fold(ArrayList(), { acc: ArrayList<Any>, index ->
				acc.addAll(list.subList(index * itemsPerAd, Math.min(list.size, (index + 1) * itemsPerAd)) + AdHolder())
				acc
			})
		}
		return list
	}
}
