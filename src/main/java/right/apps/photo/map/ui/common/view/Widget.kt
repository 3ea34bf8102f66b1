/*
 * Lazily builds and caches one view per instance. The first getView creates it and runs
 * onViewCreated once, and later calls return the same view. destroyView detaches the view and
 * clears the cache, so the next getView builds it again.
 */
package right.apps.photo.map.ui.common.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class Widget :
        ExtraLifecycleDelegate {

    protected var view: View? = null

    val id = ViewIds.generateViewId()

    open fun getView(context: Context, parent: ViewGroup? = null): View {
        if (view == null) {
            view = createView(context, parent)
            onViewCreated()
        }
        return view!!
    }

    protected abstract fun createView(context: Context, parent: ViewGroup?): View

    protected open fun onViewCreated() {}

    open fun destroyView() {
        if (view?.parent != null) {
            (view!!.parent as ViewGroup).removeView(view)
        }
        view = null
    }

}
