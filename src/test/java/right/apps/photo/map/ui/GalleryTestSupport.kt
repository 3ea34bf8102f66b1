/*
 * Builds the fixtures the gallery tests share. served signs the app in through the auth manager
 * and only then queries the photo repository, so photos load once a Firebase user id exists.
 * serveFlickrImages registers a Glide loader so image requests resolve from memory. intents and
 * resultIntent reuse the app's IntentProvider, and assertSharedImage checks both the chooser the
 * share action builds and the file behind it.
 */
package right.apps.photo.map.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GenericLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.stream.StreamModelLoader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import right.apps.photo.map.BaseContext
import right.apps.photo.map.waitFor
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.ui.common.IntentProvider

/** Helpers shared by the gallery tests: a signed-in user (as the main screen leaves it), photos the Flickr stand-in serves around Berlin, Flickr's image host, and the navigator's intents. */
object GalleryTestSupport {

    /**
     * Each call returns a new config centred at 52.52, 13.40 with radius 20000, so no test shares
     * mutable config state with another.
     */
    fun berlin() = PhotoRepoConfig(52.52, 13.40, 20000).apply { setMode(false, true) }

    fun served(app: BaseContext, config: PhotoRepoConfig): List<Photo> {
        var signedIn = false
        app.appComponent.authManager().onCreate()
        // Errors are rethrown from the error callback, and signedIn flips only on completion. The
        // wait also needs the local user's Firebase id, which is set apart from that completion.
        app.appComponent.authManager().signIn().subscribe({}, { throw it }, { signedIn = true })
        waitFor { signedIn && app.appComponent.localUserRepo().localUser.firebaseUserId != null }
        var photos: List<Photo>? = null
        // The first emission of the combined query is returned; a later emission would only
        // overwrite the local variable after the method has returned.
        app.appComponent.photoRepo().getPhotosCombined(config).subscribe({ photos = it }, { throw it })
        waitFor { photos != null }
        return photos!!
    }

    fun intents(app: BaseContext) = IntentProvider(app, app.resources, app.appComponent.mailTextCreator())

    fun resultIntent(app: BaseContext, photo: Photo?, zoomAccurate: Boolean): Intent = intents(app).buildPhotoResultIntent(photo, zoomAccurate)

    /** A 12x8 image in a colour Glide's placeholders never have. */
    val flickrImage: Bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }

    /** Stands for Flickr's image host through Glide's public registry: https://farmN.staticflickr.com urls get [flickrImage] as PNG; other hosts fail as nothing serves them here. */
    fun serveFlickrImages(app: BaseContext) {
        // The PNG is encoded once per registration, and every matching url gets a fresh stream
        // over those same bytes.
        val png = ByteArrayOutputStream().also { flickrImage.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        Glide.get(app).register(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(context: Context, factories: GenericLoaderFactory) = object : StreamModelLoader<GlideUrl> {
                override fun getResourceFetcher(url: GlideUrl, width: Int, height: Int) = object : DataFetcher<InputStream> {
                    // Only urls whose host is farm plus digits on staticflickr.com match. Anything
                    // else throws IOException, which Glide treats as a failed load.
                    override fun loadData(priority: Priority): InputStream =
                            if (Regex("https://farm\\d+\\.staticflickr\\.com/.*").matches(url.toStringUrl())) ByteArrayInputStream(png)
                            else throw IOException("nothing serves $url")
                    override fun cleanup() {}
                    // The url's cache key is the fetcher id, so Glide's caches key these images by
                    // url.
                    override fun getId(): String = url.cacheKey
                    override fun cancel() {}
                }
            }
            override fun teardown() {}
        })
    }

    /** The share chooser offers the image saved through BitmapSaver by the app's FileProvider. */
    fun assertSharedImage(app: BaseContext, chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The uri is the app's FileProvider authority with the cache path share_image.png. Both
        // the file in cacheDir and the content uri must decode to the 12x8 flickrImage.
        assertEquals("content://right.apps.photo.map.files/cache/share_image.png", uri.toString())
        val saved = BitmapFactory.decodeFile(File(app.cacheDir, "share_image.png").path)
        assertEquals(12 to 8, saved.width to saved.height)
        assertEquals(12 to 8, BitmapFactory.decodeStream(app.contentResolver.openInputStream(uri)).let { it.width to it.height })
    }
}
