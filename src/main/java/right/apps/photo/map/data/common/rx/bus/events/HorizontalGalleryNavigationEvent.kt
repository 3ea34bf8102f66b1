/*
 * NavigationEvent with a Photo and an optional View, null when omitted.
 */
package right.apps.photo.map.data.common.rx.bus.events

import android.view.View
import right.apps.photo.map.data.common.model.Photo

class HorizontalGalleryNavigationEvent(
        val photo: Photo,
        val view: View? = null) : NavigationEvent
