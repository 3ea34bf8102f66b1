/*
 * Lifecycle callbacks, all no-ops by default; onCreate's bundle defaults to null, which is how
 * LifecycleViewPage calls it.
 */
package right.apps.photo.map.ui.common.view

import android.os.Bundle

interface MainLifecycleDelegate {
    fun onCreate(savedInstanceState: Bundle? = null) {}

    fun onLowMemory() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onSaveInstanceState(outState: Bundle?) {}

    fun onStop() {}

    fun onDestroy() {}


}
