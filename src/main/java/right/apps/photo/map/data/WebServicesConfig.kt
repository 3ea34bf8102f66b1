/*
 * Groups base and API addresses for the feedback site, 500px and Flickr, plus the names of Flickr
 * query parameters, as companion-object constants.
 */
package right.apps.photo.map.data

class WebServicesConfig {
    companion object {
        val USERECHO_URL: String = "http://feedback.example/"
        val FOOPX_BASE_URL = "http://500px.com"
        val FOOPX_API_URL = "https://api.500px.com/v1/"
        /**
         * These are parameter names only; no key value is held here.
         */
        val FLICKR_API_KEY_PARAM = "api_key"
        val FLICKR_FORMAT_KEY_PARAM = "format"
        val FLICKR_NO_CALLBACK_PARAM = "nojsoncallback"
        val FLICKR_API_URL: String = "https://api.flickr.com/services/rest/"
        val FLICKR_BASE_URL = "https://flickr.com/"
        val FLICKR_PHOTOS_URL = "https://flickr.com/photos/"
    }
}
