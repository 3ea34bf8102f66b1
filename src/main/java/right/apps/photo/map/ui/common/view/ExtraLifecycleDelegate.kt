/*
 * Optional Activity callbacks, each with a no-op default; both Boolean hooks return false unless
 * overridden, so implementers override only the events they care about.
 */
package right.apps.photo.map.ui.common.view

import android.content.Intent
import android.view.KeyEvent

interface ExtraLifecycleDelegate {
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    fun onBackPressed() = false

    fun onNewIntent(intent: Intent?) {

    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
