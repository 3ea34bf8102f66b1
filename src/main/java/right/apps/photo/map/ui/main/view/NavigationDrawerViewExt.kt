/*
 * Wraps an activity's DrawerLayout. setViews stores the drawer and builds an ActionBarDrawerToggle
 * through the factory, then registers the toggle and a listener that forwards open and close
 * events to eventsDelegate. Indicator, close and options-menu calls go through the toggle or the
 * drawer, and onDestroy removes both listeners. setViews must run before any method that uses the
 * toggle, since toggle is lateinit.
 */
package right.apps.photo.map.ui.main.view

import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate

@ActivityScope
class NavigationDrawerViewExt @Inject constructor(
    private val activity: BaseActivity,
    private val drawerToggleFactory: DrawerToggleFactory
) : EventsDelegatingViewExtension<NavigationDrawerViewExtDelegate>,
    NavigationDrawerViewExtContract,
    ExtraLifecycleDelegate {

    override var eventsDelegate: NavigationDrawerViewExtDelegate? = null

    private var drawer: DrawerLayout? = null

    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Only the opened and closed transitions reach the delegate; state and slide changes are
     * dropped, and nothing is sent while eventsDelegate is null.
     */
    private val eventCallbacks = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {}

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerOpened(drawerView: View) {
            eventsDelegate?.drawerOpened()
        }

        override fun onDrawerClosed(drawerView: View) {
            eventsDelegate?.drawerClosed()
        }
    }

    fun setViews(drawer: DrawerLayout) {
        this.drawer = drawer
        createDrawerToggle()
    }

    override fun hideMenuIndicator() {
        toggle.isDrawerIndicatorEnabled = false
    }

    override fun showMenuIndicator() {
        toggle.isDrawerIndicatorEnabled = true
    }

    override fun closeDrawer() {
        drawer?.closeDrawer(Gravity.LEFT)
    }

    /**
     * Returns early when no drawer is stored, which leaves toggle uninitialized.
     */
    private fun createDrawerToggle() {
        val currentDrawer = drawer ?: return

        toggle = drawerToggleFactory.create(
            activity,
            currentDrawer,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        currentDrawer.addDrawerListener(toggle)
        currentDrawer.addDrawerListener(eventCallbacks)

        // Makes the indicator match whether the drawer is open right now.
        toggle.syncState()
    }

    override fun onDestroy() {
        super.onDestroy()

        drawer?.removeDrawerListener(eventCallbacks)
        drawer?.removeDrawerListener(toggle)
    }

    fun onOptionItemSelected(item: MenuItem?) = toggle.onOptionsItemSelected(item)
}
