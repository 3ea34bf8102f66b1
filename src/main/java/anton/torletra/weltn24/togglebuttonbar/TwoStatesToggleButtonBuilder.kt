/*
 * Builds a two-state ManyStatesToggleButton from two icon and text pairs. The first state uses the
 * theme's colorPrimary and the second uses colorAccent, both read once when the builder is
 * created.
 */
package anton.torletra.weltn24.togglebuttonbar

import android.content.Context
import android.graphics.drawable.Drawable

class TwoStatesToggleButtonBuilder (
    val context: Context,
    val state1Icon: Drawable,
    val state1Text: String,
    val state2Icon: Drawable,
    val state2Text: String,
    val startChecked: Boolean = false) {

    val uncheckedColor: Int
    val checkedColor: Int

    init {
        // index 0 is colorPrimary, index 1 is colorAccent
        val colors = context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorAccent))
        uncheckedColor = colors.getColor(0, 0)
        checkedColor = colors.getColor(1, 1)
        // The TypedArray must be recycled after the reads, and both colours are already copied
        // into fields.
        colors.recycle()
    }

    fun build() : ManyStatesToggleButton {
        val state1 = ToggleButtonState(state1Icon, state1Text, uncheckedColor, uncheckedColor)
        val state2 = ToggleButtonState(state2Icon, state2Text, checkedColor, checkedColor)
        // startChecked only reorders the list so that state2 comes first. The two states
        // themselves stay the same.
        return ManyStatesToggleButton(if (startChecked) listOf(state2, state1) else listOf(state1, state2))
    }
}
