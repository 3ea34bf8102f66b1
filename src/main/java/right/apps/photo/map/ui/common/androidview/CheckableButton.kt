/*
 * Image button with a checked flag. setChecked is the single point of change, and toggle and
 * performClick both route through it. onCreateDrawableState adds state_checked while the flag is
 * set.
 */
package right.apps.photo.map.ui.common.androidview

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button that toggles a checked state on click (drawables may use state_checked) and
 * reports every change of it, by click or by setChecked.
 */
class CheckableButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableButton, checked: Boolean)
    }

    private var checked = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChanged(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // Setting the current value again does nothing, so the listener never hears a repeat.
        if (this.checked != checked) {
            this.checked = checked
            // Refreshing before notifying means a listener that reads the drawable state already
            // sees the new one.
            refreshDrawableState()
            onCheckedChangeListener?.onCheckedChanged(this, checked)
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun performClick(): Boolean {
        // Toggling first means OnClickListeners run by super.performClick already see the new
        // state.
        toggle()
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The one extra slot makes room for state_checked; without it mergeDrawableStates could
        // write past the end of the array.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        }
        return state
    }
}
