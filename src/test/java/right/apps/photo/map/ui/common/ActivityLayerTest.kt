/*
 * Checks the activity base layer. It covers the order in which BaseActivity passes lifecycle calls
 * and back presses to its delegates, which fragment the back-stack listener reports, how the
 * parted adapter notifies changes, and delivery through uiSubscribe. RecordingActivity logs every
 * call into calls and registers two main and two extra delegates in doInjections, so a test can
 * read the exact sequence after driving the activity with Robolectric.
 */
package right.apps.photo.map.ui.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.data.common.rx.uiSubscribe
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter
import right.apps.photo.map.ui.filter.view.FilterFragment
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.waitFor
import rx.Observable
import rx.functions.Action1

class ActivityLayerTest : AppTest() {

    class RecordingActivity : BaseActivity() {
        val calls = mutableListOf<String>()
        /**
         * Every Extra delegate returns this value, so it decides whether the first delegate asked
         * consumes the back press.
         */
        var consumeBack = false

        inner class Main(private val name: String) : MainLifecycleDelegate {
            override fun onCreate(savedInstanceState: Bundle?) { calls += "$name.create" }
            override fun onResume() { calls += "$name.resume" }
            override fun onDestroy() { calls += "$name.destroy" }
        }

        inner class Extra(private val name: String) : ExtraLifecycleDelegate {
            override fun onBackPressed(): Boolean { calls += "$name.back"; return consumeBack }
        }

        /**
         * The delegates are set here, so "inject" must be logged before any delegate call; a
         * delegate set later would miss onCreate.
         */
        override fun doInjections(activityComponent: ActivityComponent) {
            calls += "inject"
            setMainLifecycleDelegates(Main("a"), Main("b"))
            setExtraLifecycleDelegates(Extra("x"), Extra("y"))
        }
    }

    @Test
    fun lifecycleReachesTheDelegatesInOrderAfterInjection() {
        val controller = Robolectric.buildActivity(RecordingActivity::class.java).setup()
        controller.destroy()
        // Every phase reaches a before b, and injection comes before create.
        assertEquals(listOf("inject", "a.create", "b.create", "a.resume", "b.resume", "a.destroy", "b.destroy"), controller.get().calls)
    }

    @Test
    fun backPressStopsAtTheFirstDelegateThatConsumesIt() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        activity.consumeBack = true
        // When x consumes the press, y is never asked and the activity keeps running. When neither
        // consumes it, both are asked in order and the activity finishes.
        activity.onBackPressed()
        assertEquals(listOf("x.back"), activity.calls.filter { it.endsWith("back") })
        assertFalse(activity.isFinishing)

        activity.consumeBack = false
        activity.calls.clear()
        activity.onBackPressed()
        assertEquals(listOf("x.back", "y.back"), activity.calls)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressGoesToTheTopFragmentFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The filter fragment opens in the fs_dialog container. The back press pops it without
        // finishing MainActivity.
        activity.uiNavigator.showFilter()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fs_dialog) is FilterFragment)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fs_dialog))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backStackListenerNamesTheFragmentUnderThePushAndThePop() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val listener = FragmentBackStackChangeListener(manager)
        val events = mutableListOf<Pair<String, Fragment>>()
        listener.setOnFragmentPushed { events += "pushed" to it }
        listener.setOnFragmentPopped { events += "popped" to it }
        manager.addOnBackStackChangedListener(listener)
        val bottom = Fragment()
        val top = Fragment()
        // bottom is added without a back-stack entry and top with one. The listener reports bottom
        // both on the push and on the pop, as the fragment beneath the one moved.
        manager.beginTransaction().add(android.R.id.content, bottom).commitNow()
        manager.beginTransaction().add(android.R.id.content, top).addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()
        manager.popBackStackImmediate()

        assertEquals(listOf("pushed" to bottom, "popped" to bottom), events)
    }

    @Test
    fun adapterChangesTurnTheOldRowsIntoTheNewOnes() {
        val old = listOf("a", "b", "c", "d")
        val new = listOf("b", "e", "d")
        val rows = old.toMutableList()
        val adapter = PartedRecyclerViewAdapter(app)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The observer replays each notification on a plain list, removing one row or
            // inserting the new list's row at that position; itemCount is ignored. The test
            // therefore holds only if every notification covers a single row, as when a,b,c,d
            // becomes b,e,d by removing a and c and inserting e at 1.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows.removeAt(positionStart) }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows.add(positionStart, new[positionStart]) }
        })
        adapter.applyChanges(new, old)
        assertEquals(new, rows)
    }

    @Test
    fun uiSubscribeWithAnOnNextActionAloneDeliversTheItems() {
        val items = mutableListOf<Int>()
        // Passing just an onNext action still delivers both items in order. Delivery goes through
        // the app's schedulers, so the test polls with waitFor.
        Observable.just(1, 2).uiSubscribe(app.appComponent.schedulers(), Action1<Int> { items += it })
        waitFor { items == listOf(1, 2) }
    }
}
