/*
 * A page that fans its lifecycle callbacks out to a list of MainLifecycleDelegate objects set
 * through setMainLifecycleDelegates. On view creation it runs doInjections with the activity's
 * component before any delegate's onCreate. Visibility changes reach only delegates that also
 * implement ViewPageLifecycleDeleagate. Destroying the page goes through destroyView, which calls
 * onDestroy on each delegate.
 */
package right.apps.photo.map.ui.common.view

import android.os.Bundle
import java.util.LinkedList
import right.apps.photo.map.di.ActivityComponent

abstract class LifecycleViewPage(val baseActivity: BaseActivity) : ViewPage(), MainLifecycleDelegate, ExtraLifecycleDelegate {

    /**
     * Starts empty, so every forwarding call does nothing until delegates are set.
     */
    private var lifecycleDelegates: List<MainLifecycleDelegate> = LinkedList()

    /**
     * Replaces the whole list; only delegates set before onViewCreated receive onCreate.
     */
    fun setMainLifecycleDelegates(delegates: List<MainLifecycleDelegate>) {
        this.lifecycleDelegates = delegates
    }

    override fun onViewCreated() {
        doInjections(baseActivity.activityComponent)
        lifecycleDelegates.forEach { it.onCreate() }
    }

    abstract fun doInjections(activityComponent: ActivityComponent)

    override fun destroyView() {
        super.destroyView()
        destroyLifecycleDelegates()
    }

    override fun onStart() = lifecycleDelegates.forEach { it.onStart() }

    override fun onVisible() {
        super.onVisible()
        lifecycleDelegates.forEach { if (it is ViewPageLifecycleDeleagate) it.onVisible() }
    }

    override fun onHidden() {
        super.onHidden()
        lifecycleDelegates.forEach { if (it is ViewPageLifecycleDeleagate) it.onHidden() }
    }


    override fun onResume() = lifecycleDelegates.forEach { it.onResume() }

    override fun onPause() = lifecycleDelegates.forEach { it.onPause() }

    override fun onSaveInstanceState(outState: Bundle?) = lifecycleDelegates.forEach { it.onSaveInstanceState(outState) }

    override fun onDestroy() {
        super.onDestroy()
        destroyView()
    }

    override fun onStop() = lifecycleDelegates.forEach { it.onStop() }

    private fun destroyLifecycleDelegates() {
        lifecycleDelegates.forEach { it.onDestroy() }
    }
}
