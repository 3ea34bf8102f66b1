/*
 * Binds one photo to a gallery page. setPhoto fills observable fields (loading, favorite, author,
 * date) that a layout can observe, sets the image's transition name, and starts a high-priority
 * full-size load whose callback clears the loading flag. The click handlers pass the current photo
 * to the optional eventsDelegate, and nothing is sent while it is null. setPhoto must run before
 * any click handler, because photo is lateinit.
 */
package right.apps.photo.map.ui.gallery.view

import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import com.bumptech.glide.Priority
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.isFooPx
import right.apps.photo.map.data.common.model.transitionName
import right.apps.photo.map.ui.common.androidview.CheckableButton
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import uk.co.senab.photoview.PhotoView

class PageGalleryViewPageViewExtension @Inject constructor(
        private val photoLoadManager: PhotoLoadManager
) : PageGalleryViewPageExtensionContract, EventsDelegatingViewExtension<PageGalleryViewPageItemEventsDelegate> {

    private lateinit var image: PhotoView
    private lateinit var cbFavorite: CheckableButton
    override var eventsDelegate: PageGalleryViewPageItemEventsDelegate? = null

    private lateinit var photo: Photo

    /**
     * Starts true, so the page shows as loading until the first full-load callback; setPhoto sets
     * it back to true for each new photo.
     */
    var isLoading: ObservableField<Boolean> = ObservableField(true)
    var isFavorite: ObservableField<Boolean> = ObservableField(false)
    var author: ObservableField<String> = ObservableField("")
    /**
     * setPhoto writes this only when the photo has a taken date, so a photo without one keeps
     * whatever text was set before.
     */
    var date: ObservableField<String> = ObservableField("")

    /**
     * A SimpleDateFormat pattern of day, abbreviated month name and 24-hour time; for example 5
     * March at 14:07 becomes "05 Mar 14:07", with the month text taken from the default locale.
     */
    val DATE_FORMAT = "dd MMM HH:mm"

    override fun setPhoto(photo: Photo) {
        this.photo = photo

        val takenDate: Date?

        if (photo.isFooPx()) {
            author.set(photo.fooPxData.user.username)
            takenDate = photo.fooPxData.taken_date
        } else {
            author.set(photo.flickrData.ownername)
            takenDate = photo.flickrData.taken_date
        }

        if (takenDate != null) {
            val dateFormat = SimpleDateFormat(DATE_FORMAT)
            date.set(dateFormat.format(takenDate))
        }

        // View.transitionName exists only from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image.transitionName = photo.transitionName()
        }

        isLoading.set(true)

        isFavorite.set(cbFavorite.isChecked)
        isFavorite.set(photo.favorite)

        // The loading flag is cleared once the full image has been loaded
        photoLoadManager.loadFull(
                image,
                photo,
                { isLoading.set(false) },
                priority = Priority.HIGH
        )
    }

    override fun applyTransitionName(transitionName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image.transitionName = transitionName
        }
    }

    override fun resetZoom() {
        image.setScale(1F)
    }

    /**
     * Reports only when the checked state differs from the photo's stored favorite flag, so a
     * click that matches it sends nothing. The delegate receives the photo, not the new checked
     * value.
     */
    fun onFavoriteClicked(view: CheckableButton, checked: Boolean) {
        if (photo.favorite != checked) {
            eventsDelegate?.onFavoriteChanged(photo)
        }
    }

    fun onShareClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        eventsDelegate?.share(photo)
    }

    fun onMapZoomButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        eventsDelegate?.onZoom(photo)
    }

    fun onOriginalButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        eventsDelegate?.onOriginal(photo)
    }

    fun onNavigationButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        eventsDelegate?.onNavigate(photo)
    }

    /**
     * Must be called before setPhoto, applyTransitionName or resetZoom, because image and
     * cbFavorite are lateinit and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setViews(image: PhotoView, favorite: CheckableButton) {
        this.image = image
        this.cbFavorite = favorite
    }
}
