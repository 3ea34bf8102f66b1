package right.apps.photo.map.ui.common.view

import android.os.Build
import android.view.View
import java.util.concurrent.atomic.AtomicInteger

object ViewIds {

    private val sNextGeneratedId = AtomicInteger(1)

    fun generateViewId(): Int {
        // On newer platform levels the platform generator is used and the local counter is never
        // touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId()
        } else {
            var result: Int
            var newValue: Int
            // The compare-and-set loop retries if another thread took the value first, so no two
            // callers get the same id.
            do {
                result = sNextGeneratedId.get()
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                newValue = result + 1
                if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
            } while (!sNextGeneratedId.compareAndSet(result, newValue))
            // Returns the value before the increment; the first id from a fresh counter is 1.
            return result
        }
    }
}
