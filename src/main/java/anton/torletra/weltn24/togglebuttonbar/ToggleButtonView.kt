package anton.torletra.weltn24.togglebuttonbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ToggleButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tbbIcon: ImageView
    private lateinit var tbbText: TextView

    init {
        // The layout is attached to this view, so the lookups below find its children.
        LinearLayout.inflate(context, R.layout.tbb_item, this)

        val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        this.layoutParams = lp

        gravity = Gravity.CENTER
        clipToPadding = false

        tbbIcon = findViewById<ImageView>(R.id.tbb_icon)
        tbbText = findViewById<TextView>(R.id.tbb_text)
        this.setOnClickListener {
            nextState()
        }
    }

    /**
     * State of the button view
     */
    private lateinit var toggleButton: ManyStatesToggleButton

    fun setToggleButton(toggleButton: ManyStatesToggleButton){
        this.toggleButton = toggleButton
        // The view shows the item's own stateIndex and clicks change it, so a rebind keeps it.
        applyState()
    }

    /**
     * Listener which is fired on item toggled
     * Same as [ToggleButtonsAdapter.onItemToggled]
     */
    var onItemToggled: ((view: ToggleButtonView, item: ManyStatesToggleButton, stateIndex: Int) -> Unit)? = null

    // we use a circular way of taking states of the Toggle Button item:
    // [1st-'checked' state, 1st-'unchecked' state, 2nd-'checked' state, 2nd-'unchecked' state, 1st-'checked' state, 1st-'unchecked' state etc]
    fun nextState() {
        // Wraps around, e.g. with two states 0, 1, 0. An empty list makes the modulo throw
        // ArithmeticException.
        toggleButton.stateIndex = (toggleButton.stateIndex + 1) % toggleButton.roundStatesList.size

        applyState()
    }

    // ui depends on toggleButton.stateIndex, so update it here
    private fun applyState(){
        val state = toggleButton.roundStatesList[toggleButton.stateIndex]

        // A null field keeps whatever the previous state set, so states only override the values
        // they define.
        state.icon?.let {
            this.tbbIcon.setImageDrawable(it)
        }

        state.background?.let {
            this.setBackgroundDrawable(it)
        }

        state.iconColor?.let {
            this.tbbIcon.setColorFilter(it)
        }

        state.textColor?.let {
            this.tbbText.setTextColor(it)
        }

        state.text?.let {
            this.tbbText.text = it
            this.tbbText.visibility = View.VISIBLE
        } ?: run {
            // A null text hides the label instead of leaving old text.
            this.tbbText.visibility = View.GONE
        }

        // Fires on every apply, including the initial bind from setToggleButton, not only on
        // clicks.
        onItemToggled?.let {
            it(this, this.toggleButton, this.toggleButton.stateIndex)
        }
    }


}
