package anton.torletra.weltn24.togglebuttonbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import anton.torletra.weltn24.togglebuttonbar.databinding.TbbContainerBinding

/**
 * Toggle Button Bar with different items.
 * The items are shown in a RecyclerView, which makes the bar scrollable.
 *
 * NB: The content of this class only inflated [TbbContainerBinding]
 * In the base ToggleButtonsAdapter adapter all ui manipulations are handled
 *
 * This class basically is used as Facade to forward all needed ui-manipulations to the really important ToggleButtonsAdapter
 * All needed getters/setters are delegated to ToggleButtonsAdapter
 */
class ToggleButtonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var containerBinding: TbbContainerBinding

    init {
        clipToPadding = false

        val inflater = LayoutInflater.from(context)
        // In edit mode nothing is inflated, so containerBinding stays uninitialized and setting
        // layoutManager or items throws there.
        if (!this.isInEditMode)
            containerBinding = TbbContainerBinding.inflate(inflater, this, true)
    }

    // created once a layout manager is set
    private var adapter: ToggleButtonsAdapter? = null

    /**
     * Listener which is fired on item toggled.
     * Same as [ToggleButtonsAdapter.onItemToggled]
     */
    var onItemToggled: ((view: ToggleButtonView, item: ManyStatesToggleButton, stateIndex: Int) -> Unit)? = null
        set(value) {
            field = value
            // An adapter created later gets the listener through its constructor instead.
            adapter?.onItemToggled = field
        }

    /**
     * Same as [ToggleButtonsAdapter.layoutManager]
     */
    var layoutManager: LinearLayoutManager? = null
        set(value) {
            field = value
            // Each non-null manager replaces the adapter with a fresh one that has the current
            // orientation and listener but no items. Set the manager before items.
            value?.let {
                containerBinding.tbbRecycler.layoutManager = value
                adapter = ToggleButtonsAdapter(context, value.orientation, onItemToggled)
                containerBinding.tbbRecycler.adapter = adapter
            }

        }

    /**
     * Same as [ToggleButtonsAdapter.items]
     */
    var items: List<ManyStatesToggleButton> = emptyList()
        set(value) {
            clearItems()
            field = value
            displayItems()
        }

    private fun clearItems() {
        //TODO: remove items
    }

    private fun displayItems() {
        // Without a manager there is no adapter, so a horizontal, non-reversed one is created
        // first and items then reach it.
        if (this.layoutManager == null) {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        adapter?.items = this.items
    }

    /**
     * Redraws all items of the adapter
     */
    fun update() {
        // Rebinds every view, which shows each item's stateIndex.
        adapter?.notifyDataSetChanged()
    }


}
