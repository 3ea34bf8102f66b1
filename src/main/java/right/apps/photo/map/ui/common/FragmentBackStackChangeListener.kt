package right.apps.photo.map.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

/**
 * Tells which fragment lies under the top of the back stack: the one just covered by a push, or
 * the one uncovered by a pop.
 */
class FragmentBackStackChangeListener @Inject constructor(
        private val fragmentManager: FragmentManager
) : FragmentManager.OnBackStackChangedListener {

    private var onFragmentPushed: (Fragment) -> Unit = {}
    private var onFragmentPopped: (Fragment) -> Unit = {}
    /**
     * Starts from the count at construction, so entries already there are never reported as
     * pushes.
     */
    private var backStackCount = fragmentManager.backStackEntryCount

    fun setOnFragmentPushed(callback: (Fragment) -> Unit) {
        onFragmentPushed = callback
    }

    fun setOnFragmentPopped(callback: (Fragment) -> Unit) {
        onFragmentPopped = callback
    }

    override fun onBackStackChanged() {
        val count = fragmentManager.backStackEntryCount
        val fragments = fragmentManager.fragments
        // With fewer than two fragments nothing is covered, and no callback runs. An unchanged
        // count reports nothing.
        if (count > backStackCount) {
            fragments.getOrNull(fragments.size - 2)?.let(onFragmentPushed)
        } else if (count < backStackCount) {
            fragments.lastOrNull()?.let(onFragmentPopped)
        }
        backStackCount = count
    }
}
