/*
 * A widget page that tracks its visibility, saves that flag to a bundle and replays onVisible or
 * onHidden on restore so that overrides run again.
 */
package right.apps.photo.map.ui.common.view

import android.os.Bundle

abstract class ViewPage : Widget(), ViewPageLifecycleDeleagate {
    override var isVisible: Boolean = false

    abstract val title: Int?

    override fun onHidden() {
        // Picks the interface default, which sets isVisible to false.
        super<ViewPageLifecycleDeleagate>.onHidden()
    }

    override fun onVisible() {
        super<ViewPageLifecycleDeleagate>.onVisible()
    }

    override fun saveState(): Bundle? {
        val savedStateBundle = Bundle()
        savedStateBundle.putBoolean(BUNDLE_VISIBLE, isVisible)
        return savedStateBundle
    }

    /**
     * A null bundle changes nothing; otherwise the stored flag is also replayed through onVisible
     * or onHidden so that subclasses forward it.
     */
    override fun restoreState(inState: Bundle?) {
        if (inState != null) {
            isVisible = inState.getBoolean(BUNDLE_VISIBLE)
            if (isVisible) {
                onVisible()
            } else {
                onHidden()
            }
        }
    }

    companion object {
        var BUNDLE_VISIBLE = "visible"
            private set
    }
}
