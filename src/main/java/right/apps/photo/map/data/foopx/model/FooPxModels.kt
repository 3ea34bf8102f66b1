package right.apps.photo.map.data.foopx.model

import right.apps.photo.map.data.WebServicesConfig

/**
 * url is appended directly to the base URL, so it must supply any separating slash itself.
 */
val FooPxPhoto.photo_url: String
    get() = "${WebServicesConfig.FOOPX_BASE_URL}$url"

// Image size 5 is the full-size image
val FooPxPhoto.full_image_url: String?
    get() = images.filter({ image -> image.size == 5 })
            .firstOrNull()
            ?.url

// Image size 1 is the thumbnail
val FooPxPhoto.thumbnail_url: String?
    get() = images.filter({ image -> image.size == 1 })
            .firstOrNull()
            ?.url
