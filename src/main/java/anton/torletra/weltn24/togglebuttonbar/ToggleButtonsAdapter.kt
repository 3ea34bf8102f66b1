/*
 * Shows a list of ManyStatesToggleButton items in a RecyclerView, with one ToggleButtonView per
 * holder sized to suit the given orientation. Assigning items redraws every row. Each bind gives
 * the view its item and the adapter's current onItemToggled callback.
 */
package anton.torletra.weltn24.togglebuttonbar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class ToggleButtonsAdapter(val context: Context, @RecyclerView.Orientation val orientation: Int, var onItemToggled: ((ToggleButtonView, ManyStatesToggleButton, Int) -> Unit)? = null) : RecyclerView.Adapter<ToggleButtonHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var items: List<ManyStatesToggleButton> = listOf()
        set(value) {
            field = value
            // Every assignment rebinds the whole list, even if only one item changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ToggleButtonHolder, position: Int) {
        val item = items[position]
        holder.view.setToggleButton(item)
        // The callback is copied on each bind, so a new callback reaches rows already shown only
        // when they are rebound.
        holder.view.onItemToggled = onItemToggled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToggleButtonHolder {
        val view = ToggleButtonView(context)

        // In a horizontal bar each button wraps its width and fills the height. Any other
        // orientation value fills the width and wraps the height.
        if (orientation == LinearLayout.HORIZONTAL) {
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        return ToggleButtonHolder(view)
    }
}
