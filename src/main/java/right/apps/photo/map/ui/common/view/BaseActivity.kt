/*
 * onCreate reads activityComponent right after super.onCreate, which builds the graph, and hands
 * it to doInjections. The delegate loop runs after that call returns, so delegates must be
 * registered inside doInjections to receive onCreate; delegates set later miss it. Main delegates
 * get the ordinary lifecycle callbacks, each after the framework's own handling. Extra delegates
 * get activity results, new intents, permission results, key-ups and back presses.
 */
package right.apps.photo.map.ui.common.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import right.apps.photo.map.BaseContext
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.di.ActivityModule
import right.apps.photo.map.di.DaggerActivityComponent

/**
 * Builds the activity graph, lets the subclass inject itself in onCreate and forwards the
 * lifecycle to the delegates it registers there.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The graph is created on first read and then reused, so the activity and every BaseFragment
     * hosted in it share one graph. The cast requires the application to be a BaseContext;
     * otherwise the first read throws ClassCastException.
     */
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
                .activityModule(ActivityModule(this))
                .appComponent((application as BaseContext).appComponent)
                .build()
    }

    /**
     * Both arrays start empty, so each forwarding loop does nothing until a subclass registers
     * delegates. A later set call replaces the whole array rather than adding to it.
     */
    private var mainLifecycleDelegates: Array<out MainLifecycleDelegate> = emptyArray()
    private var extraLifecycleDelegates: Array<out ExtraLifecycleDelegate> = emptyArray()

    abstract fun doInjections(activityComponent: ActivityComponent)

    fun setMainLifecycleDelegates(vararg delegates: MainLifecycleDelegate) {
        mainLifecycleDelegates = delegates
    }

    fun setExtraLifecycleDelegates(vararg delegates: ExtraLifecycleDelegate) {
        extraLifecycleDelegates = delegates
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the loop because the delegates only exist once doInjections has
        // registered them.
        doInjections(activityComponent)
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

    override fun onDestroy() {
        super.onDestroy()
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
        extraLifecycleDelegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        extraLifecycleDelegates.forEach { it.onNewIntent(intent) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        extraLifecycleDelegates.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * Every delegate sees the key; the event counts as consumed if any of them consumed it.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // map calls every delegate before any checks the results, so one delegate consuming the
        // key does not hide it from the rest. For example, results [false, true, false] give true,
        // and super is skipped.
        val consumed = extraLifecycleDelegates.map { it.onKeyUp(keyCode, event) }.any { it }
        return consumed || super.onKeyUp(keyCode, event)
    }

    /**
     * The first delegate that consumes the press stops it; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        // none stops at the first delegate that returns true, so later delegates are not asked.
        // With no delegates, none is true and the default back handling runs.
        if (extraLifecycleDelegates.none { it.onBackPressed() }) {
            super.onBackPressed()
        }
    }
}
