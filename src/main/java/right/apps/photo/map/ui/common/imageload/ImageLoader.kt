/*
 * Wraps Glide for fetching photos: loading bitmaps through callbacks, prefetching into the cache
 * at low priority, and displaying a full image in an ImageView with an optional thumbnail. The
 * list-based methods try URLs in order, re-invoking themselves with the first URL dropped whenever
 * a load fails. Glide request listeners decide whether a result goes to a target: bitmap and
 * prefetch loads consume results in the listener and give Glide empty targets, while view loads
 * let Glide deliver to the ImageView and only notify callers.
 */
package right.apps.photo.map.ui.common.imageload

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.BaseContext

@Singleton
open class ImageLoader @Inject constructor(val baseContext: BaseContext) {

    /**
     * Requires a non-empty list, since urls[0] is read directly; for example, with [a, b, c], a
     * failure on a retries with [b, c].
     */
    open fun loadAsBitmap(urls: List<String>, onLoaded: (Bitmap) -> Unit) {
        Glide.with(baseContext).load(urls[0])
                .asBitmap()
                .fitCenter()
                .listener(object : RequestListener<String, Bitmap> {
                    override fun onException(e: Exception?, model: String?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        // fall back to the next url in the list
                        if (urls.size>1) {
                            loadAsBitmap(urls.drop(1), onLoaded)
                        }
                        // Returning true stops Glide from reporting the failure to the target,
                        // even when the last URL has failed, so onLoaded is then never called.
                        return true
                    }

                    override fun onResourceReady(bitmap: Bitmap?, model: String?, target: Target<Bitmap>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        // The bitmap is handed over here and true is returned, so the empty target
                        // below never receives it.
                        bitmap?.let { onLoaded.invoke(it) }
                        return true
                    }
                })
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    }
                })
    }

    /**
     * Both callbacks return false, so Glide still shows the resource or error in the view; onReady
     * and onError only notify.
     */
    private fun makeListener(onReady: (() -> Unit)? = null,
                             onError: (() -> Unit)? = null) = object : RequestListener<String, GlideDrawable> {
        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            onReady?.invoke()
            return false
        }

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            onError?.invoke()
            return false
        }

    }

    /**
     * Prefetches the first URL that loads into Glide's cache; the list must be non-empty because
     * urls[0] is read.
     */
    fun warmup(urls: List<String> = listOf()) {
        Glide.with(baseContext).load(urls[0]).listener(object : RequestListener<String, GlideDrawable> {
            override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                // fall back to the next url in the list
                if (urls.size>1) {
                    warmup(urls.drop(1))
                    return true
                }
                // Only the last URL's failure is left for Glide to report, and the empty target
                // ignores it.
                return false
            }

            override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                // True keeps the resource from the empty target; caching the result is the whole
                // purpose.
                return true
            }
        })
                .priority(Priority.LOW)
                .into(object : SimpleTarget<GlideDrawable>() {
                    override fun onResourceReady(resource: GlideDrawable?, glideAnimation: GlideAnimation<in GlideDrawable>?) {
                    }
                })
    }

    /**
     * Prefetches one URL without any fallback or listener.
     */
    fun warmupCacheSource(url: String?) {
        Glide.with(baseContext).load(url)
                .priority(Priority.LOW)
                .into(object : SimpleTarget<GlideDrawable>() {
                    override fun onResourceReady(resource: GlideDrawable?, glideAnimation: GlideAnimation<in GlideDrawable>?) {
                    }
                })
    }

    /**
     * Shows url in imageView, with thumbnailUrl drawn first if it is given; onReady and onError
     * fire when the main image loads or fails.
     */
    fun load(imageView: ImageView,
             url: String?,
             thumbnailUrl: String? = null,
             onReady: (() -> Unit)? = null,
             onError: (() -> Unit)? = null,
             priority: Priority? = null,
             fitWidth: Boolean = false) {
        val thumbnailRequest = getThumbnailRequest(imageView, thumbnailUrl)
        val request = Glide.with(imageView.context).load(url)
        // These calls configure the same builder later passed to into(), so their return values
        // are dropped.
        priority?.let { request.priority(priority) }
        thumbnailRequest?.let { request.thumbnail(it) }
        if (fitWidth) {
            // Loads at the image's original size rather than the view's size, then scales with
            // fitCenter.
            request.fitCenter().override(SIZE_ORIGINAL, SIZE_ORIGINAL)
        }
        request.load(url)
                .listener(makeListener(onReady, onError))
                .into(imageView)
    }

    /**
     * Returns null when there is no thumbnail URL; otherwise IMMEDIATE priority lets the thumbnail
     * load ahead of the main image.
     */
    private fun getThumbnailRequest(imageView: ImageView, thumbnailUrl: String?): DrawableRequestBuilder<String>? {
        return thumbnailUrl?.let { Glide.with(imageView.context).load(it) }?.priority(Priority.IMMEDIATE)
    }
}
