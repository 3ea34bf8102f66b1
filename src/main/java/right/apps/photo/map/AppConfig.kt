/*
 * Holds app-wide settings in a companion object, along with the default photo service list built
 * from the Flickr name.
 */
package right.apps.photo.map

import com.mikepenz.fontawesome_typeface_library.FontAwesome

import right.apps.photo.map.data.common.model.PhotoService

class AppConfig {

    companion object {

        val IS_BETA = false

        /**
         * Setters are private, so only code in the companion can change these values.
         */
        var DEFAULT_RADIUS = 15
            private set
        var DEFAULT_USE_GPS = true
            private set

        var PHOTO_SERVICE_500PX = "500px"
            private set
        var PHOTO_SERVICE_FLICKR = "Flickr"
            private set


        /**
         * Built once when the companion is initialised, from the value PHOTO_SERVICE_FLICKR has at
         * that moment.
         */
        val DEFAULT_PHOTO_SERVICES: List<PhotoService> = listOf(PhotoService(FontAwesome.Icon.faw_flickr, PHOTO_SERVICE_FLICKR, true))

    }


}
