package anton.torletra.weltn24.togglebuttonbar

import androidx.recyclerview.widget.RecyclerView

/**
 * This is just a holder for storing ToggleButtonView
 */
class ToggleButtonHolder(val view: ToggleButtonView) : RecyclerView.ViewHolder(view) {

}
