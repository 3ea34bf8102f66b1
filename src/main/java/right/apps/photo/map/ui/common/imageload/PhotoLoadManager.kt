/*
 * Applies per-photo policy on top of the image loader: cache prefetches run only on Wi-Fi, while
 * explicit loads always go ahead. Thumbnails go through the loader's URL list fallback, and full
 * images are loaded from a single URL without a thumbnail.
 */
package right.apps.photo.map.ui.common.imageload

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Priority

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.full_image_url
import right.apps.photo.map.data.common.model.thumbnails
import right.apps.photo.map.data.connection.ConnectionChecker
import right.apps.photo.map.data.connection.NetworkStatus

@Singleton
class PhotoLoadManager @Inject constructor(private val imageLoader: ImageLoader,
                                           private val connectionChecker: ConnectionChecker) {
    /**
     * Skipped on any network status other than WIFI; the photo's thumbnails must be non-empty,
     * since the loader reads the first one.
     */
    fun warmupThumbnail(photo: Photo) {
        if (connectionChecker.networkStatus == NetworkStatus.WIFI) {
            imageLoader.warmup(photo.thumbnails)
        }
    }

    fun warmupFull(photo: Photo) {
        if (connectionChecker.networkStatus == NetworkStatus.WIFI) {
            imageLoader.warmupCacheSource(photo.full_image_url)
        }
    }

    /**
     * Checks no network status; onLoaded is not called if every thumbnail URL fails.
     */
    fun loadThumbnailAsBitmap(photo: Photo, onLoaded: (Bitmap) -> Unit) {
        imageLoader.loadAsBitmap(photo.thumbnails,
                onLoaded = onLoaded)
    }


    /**
     * Passes no thumbnail URL, so only the full image is requested.
     */
    fun loadFull(imageView: ImageView,
                 photo: Photo,
                 onReady: (() -> Unit)? = null,
                 onError: (() -> Unit)? = null,
                 priority: Priority? = null,
                 fitWidth: Boolean = false) {
        imageLoader.load(imageView,
                url = photo.full_image_url,
                onReady = onReady,
                onError = onError,
                priority = priority,
                fitWidth = fitWidth)
    }
}
