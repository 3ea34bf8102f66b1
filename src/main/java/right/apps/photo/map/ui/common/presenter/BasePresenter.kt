/*
 * Base for presenters that get lifecycle callbacks through MainLifecycleDelegate and hold a
 * nullable view of their screen contract type. Each override only forwards to the inherited
 * default, so subclasses override just the callbacks they need.
 */
package right.apps.photo.map.ui.common.presenter

import android.os.Bundle

import right.apps.photo.map.ui.common.view.MainLifecycleDelegate

abstract class BasePresenter<V : ScreenContract>: MainLifecycleDelegate {

    /**
     * Null until assigned from outside, so subclasses must null-check before using it.
     */
    var view: V? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        super.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
