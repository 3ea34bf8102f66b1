/*
 * Visibility hooks whose defaults set isVisible; by default nothing is saved, because saveState
 * returns null and restoreState ignores its bundle.
 */
package right.apps.photo.map.ui.common.view

import android.os.Bundle

interface ViewPageLifecycleDeleagate {

    fun onVisible() {
        isVisible = true
    }

    fun onHidden() {
        isVisible = false
    }

    var isVisible: Boolean

    fun saveState(): Bundle? {
        return null
    }

    fun restoreState(inState: Bundle?) {}
}
