package right.apps.photo.map.ui.common.screenshots

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Draws a view into a new mutable bitmap of the view's size.
 */
@Singleton
class Screenshoter @Inject constructor() {

    fun takeScreenshot(view: View): Bitmap {
        // Four bytes per pixel: a 1080×1920 view takes 8,294,400 bytes. A view not yet laid out
        // (size 0) throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
