package right.apps.photo.map.ui.common.screenshots

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.BaseContext

/**
 * Writes bitmaps as PNG files into the app cache directory and hands out content uris for them
 * through the app's FileProvider, so other apps can read a shared image.
 */
@Singleton
class BitmapSaver @Inject constructor(private val baseContext: BaseContext) {

    /**
     * Overwrites any file of the same name. use closes the stream even when compress throws.
     */
    fun saveBitmapToCacheFile(bitmap: Bitmap, fileName: String) {
        FileOutputStream(File(baseContext.cacheDir, fileName)).use {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /**
     * Null when no file of that name has been saved.
     */
    fun uriForCacheFile(fileName: String): Uri? {
        val file = File(baseContext.cacheDir, fileName)
        return if (file.exists()) FileProvider.getUriForFile(baseContext, FILE_PROVIDER_AUTHORITY, file) else null
    }

    companion object {
        const val SHARE_IMAGE_FILENAME = "share_image.png"
        /**
         * Must match the provider authority declared in the manifest, or getUriForFile fails.
         */
        private const val FILE_PROVIDER_AUTHORITY = "right.apps.photo.map.files"
    }
}
