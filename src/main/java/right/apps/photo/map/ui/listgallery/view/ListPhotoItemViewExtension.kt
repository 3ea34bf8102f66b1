/*
 * Acts as the data-binding view model for one photo row in the list gallery. Its observable fields
 * feed the layout, and its click handlers react to the row's buttons. It needs setViews first,
 * then setPhoto for each bound photo. setPhoto fills author, date, transition name and favorite
 * state, then starts a high-priority full image load that clears the loading flag when it
 * finishes. Clicks either go to the events delegate or are posted on the activity bus, always
 * carrying the current photo.
 */
package right.apps.photo.map.ui.listgallery.view

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.bumptech.glide.Priority
import java.text.SimpleDateFormat
import javax.inject.Inject
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.isFooPx
import right.apps.photo.map.data.common.model.transitionName
import right.apps.photo.map.data.common.rx.bus.events.CloseListGalleryNavigationEvent
import right.apps.photo.map.data.common.rx.bus.events.HorizontalGalleryNavigationEvent
import right.apps.photo.map.ui.common.androidview.CheckableButton
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

class ListPhotoItemViewExtension @Inject constructor (
    private val photoLoadManager: PhotoLoadManager,
    private val activityBus: ActivityBus
) : ListPhotoItemViewExtensionContract, EventsDelegatingViewExtension<ListPhotoItemEventsDelegate> {

    override var eventsDelegate: ListPhotoItemEventsDelegate? = null

    /**
     * These observable fields are read by the bound layout, so a set() here updates the row
     * without touching views directly.
     */
    var isLoading = ObservableField(true)

    var isFavorite = ObservableField(false)

    var author = ObservableField("")

    var date = ObservableField("")

    private lateinit var image: ImageView

    private lateinit var cbFavorite: CheckableButton

    private lateinit var photo: Photo

    val DATE_FORMAT = "dd MMM HH:mm"

    /**
     * Both image and cbFavorite are lateinit, so calling this before setViews throws. The photo
     * also stays unset until this runs, and every click handler depends on it.
     */
    fun setPhoto(photo: Photo) {

        this.photo = photo

        // Author and taken date come from whichever source data the photo carries, as chosen by
        // isFooPx.
        val takenDate = if (photo.isFooPx()) {
            author.set(photo.fooPxData.user.username)
            photo.fooPxData.taken_date
        } else {
            author.set(photo.flickrData.ownername)
            photo.flickrData.taken_date
        }

        // A null taken date leaves the previous text in date, so a reused row can keep an older
        // photo's date.
        takenDate?.also {
            date.set(SimpleDateFormat(DATE_FORMAT).format(takenDate))
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image.transitionName = photo.transitionName()
        }

        // The row is marked as loading before the image request starts. The completion lambda
        // below sets it back to false.
        isLoading.set(true)

        isFavorite.set(cbFavorite.isChecked)
        isFavorite.set(photo.favorite)

        photoLoadManager.loadFull(
            image,
            photo,
            {
                isLoading.set(false)
            },
            priority = Priority.HIGH
        )
    }

    fun onFavoriteClicked(view: CheckableButton, checked: Boolean) {
        // The delegate is only told when the button state differs from the stored flag. For
        // example, a stored false with checked true notifies, while a stored true with checked
        // true does not.
        if (photo.favorite != checked) {
            eventsDelegate?.onFavoriteChanged(photo)
        }
    }

    fun onImageClicked(view: View) {
        activityBus.post(HorizontalGalleryNavigationEvent(photo, view))
    }

    fun onShareClicked(view: View) {
        eventsDelegate?.share(photo)
    }

    fun onMapZoomButtonClicked(view: View) {
        // A CloseListGalleryNavigationEvent is posted for the current photo with the flag set to
        // true, so the bus, not the delegate, handles this action.
        activityBus.post(CloseListGalleryNavigationEvent(photo, true))
    }

    fun onOriginalButtonClicked(view: View) {
        eventsDelegate?.onOriginal(photo)
    }

    fun onNavigationButtonClicked(view: View) {
        eventsDelegate?.onNavigate(photo)
    }

    fun setViews(
        image: ImageView,
        favorite: CheckableButton
    ) {
        this.image = image
        this.cbFavorite = favorite
    }
}
