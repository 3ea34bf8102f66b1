/*
 * Builds a two-state ManyStatesToggleButton from one icon and text, tinting icon and text with the
 * theme's colorPrimary when unchecked and colorAccent when checked; startChecked puts the checked
 * state first, so a view starting at stateIndex 0 shows it.
 */
package anton.torletra.weltn24.togglebuttonbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * Just builder for ManyStatesToggleButton where you only need a couple of properties
 */
class ToggleButtonBuilder(val context: Context, val icon: Drawable, val text: String, val startChecked: Boolean = false) {
    val uncheckedColor: Int
    val checkedColor: Int

    init {
        val attrs = context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorAccent))

        // Indexes 0 and 1 follow the order of the attribute array passed to obtainStyledAttributes
        // above.
        uncheckedColor = attrs.getColor(0, Color.TRANSPARENT)
        checkedColor = attrs.getColor(1, 1)
        attrs.recycle()
    }

    fun build(): ManyStatesToggleButton {
        val uncheckedState = ToggleButtonState(icon, text, uncheckedColor, uncheckedColor)
        val checkedState = ToggleButtonState(icon, text, checkedColor, checkedColor)

        return ManyStatesToggleButton(if (startChecked) listOf(checkedState, uncheckedState) else listOf(uncheckedState, checkedState))
    }
}
