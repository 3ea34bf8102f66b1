package right.apps.photo.map.ui.filter.view

import right.apps.photo.map.data.common.model.PhotoService

/**
 * Lets the presenter hand the photo services to the picker.
 */
interface ProvidersToggleBarViewExtensionContract {
    /**
     * Replaces the picker's whole list and redraws all rows.
     */
    fun setPhotoServices(photoServices: List<PhotoService>)
}
