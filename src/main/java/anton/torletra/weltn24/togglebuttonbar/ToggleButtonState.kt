package anton.torletra.weltn24.togglebuttonbar

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

/**
 * This is a data class to represent one of states of the [anton.torletra.weltn24.togglebuttonbar.ManyStatesToggleButton]
 */
data class ToggleButtonState(val icon: Drawable?, val text:String?, @ColorInt val iconColor: Int? = null, @ColorInt val textColor: Int? = null, val background: Drawable? = null)
