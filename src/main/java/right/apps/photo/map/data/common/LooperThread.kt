/*
 * Runs an Android message loop; looper can be read only after run() has started.
 */
package right.apps.photo.map.data.common

import android.os.Looper

class LooperThread : Thread() {
    lateinit var looper: Looper
        private set

    override fun run() {
        Looper.prepare()

        looper = Looper.myLooper()

        Looper.loop()
    }
}
