/*
 * The graph comes from the host activity rather than a new one, so the fragment gets the
 * activity's instances of activity-scoped objects. Delegates registered in doInjections get
 * onCreate from onViewCreated and onDestroy from onDestroyView, so their lifetime follows the
 * fragment's view. A view recreated from the back stack repeats injection and both calls.
 */
package right.apps.photo.map.ui.common.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.resolution.Resolution

/**
 * Injects the fragment once its view exists (doInjections reads the binding) and forwards the
 * lifecycle to the delegates registered there.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The cast fails when the fragment is detached (activity is null) or when its host is not a
     * BaseActivity.
     */
    val baseActivity: BaseActivity
        get() = activity as BaseActivity

    open val resolution: Resolution?
        get() = null

    var mainLifecycleDelegates: Array<out MainLifecycleDelegate> = emptyArray()
    var extraLifecycleDelegates: Array<out ExtraLifecycleDelegate> = emptyArray()

    abstract fun doInjections(activityComponent: ActivityComponent)

    /**
     * JvmName keeps this vararg function from clashing on the JVM with the setter Kotlin generates
     * for the var property of the same name, which takes the same array type.
     */
    @JvmName("putMainLifecycleDelegates")
    fun setMainLifecycleDelegates(vararg delegates: MainLifecycleDelegate) {
        mainLifecycleDelegates = delegates
    }

    @JvmName("putExtraLifecycleDelegates")
    fun setExtraLifecycleDelegates(vararg delegates: ExtraLifecycleDelegate) {
        extraLifecycleDelegates = delegates
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity has finished its own onCreate by now, so reading its component here is
        // in order.
        doInjections(baseActivity.activityComponent)
        mainLifecycleDelegates.forEach { it.onCreate(savedInstanceState) }
    }

    override fun onStart() {
        super.onStart()
        mainLifecycleDelegates.forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        mainLifecycleDelegates.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        mainLifecycleDelegates.forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        mainLifecycleDelegates.forEach { it.onStop() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The main delegates are ended with the view rather than the fragment, so they do not
        // outlive the views they may hold.
        mainLifecycleDelegates.forEach { it.onDestroy() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainLifecycleDelegates.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mainLifecycleDelegates.forEach { it.onLowMemory() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only extra delegates see results. Main delegates get none of these callbacks.
        extraLifecycleDelegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        extraLifecycleDelegates.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * Called by the activity for the top fragment; true when one of its delegates consumed the press.
     */
    fun onBackPressed(): Boolean = extraLifecycleDelegates.any { it.onBackPressed() }
}
