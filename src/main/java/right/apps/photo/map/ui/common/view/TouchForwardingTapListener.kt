/*
 * A touch listener that lets a GestureDetector watch each event, passes every event on to another
 * view, and runs a callback whenever a tap is lifted.
 */
package right.apps.photo.map.ui.common.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class TouchForwardingTapListener(ctx: Context,
                                      val viewToForwardTouchesTo: View,
                                      val onSingleTap: () -> Unit)
    : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {

    val detector = GestureDetector(ctx, this)

    /**
     * Always returns true, so this view consumes the stream while the target view still receives
     * every event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        detector.onTouchEvent(event)
        viewToForwardTouchesTo.dispatchTouchEvent(event)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?) = super.onSingleTapConfirmed(e)


    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        onSingleTap()
        return super.onSingleTapUp(e)
    }

    override fun onDown(e: MotionEvent?) = true

}
