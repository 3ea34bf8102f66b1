package anton.torletra.weltn24.togglebuttonbar

/**
 * This is a toggle button which can hold many states.
 */
data class ManyStatesToggleButton(
    /**
     * This list contains states, which will be tied to clicks on the tool bar item in circular way.
     * For example [1st-'checked' state, 1st-'unchecked' state, 2nd-'checked' state, 2nd-'unchecked' state,
     * 1st-'checked' state, 1st-'unchecked' state etc.]
     */
    val roundStatesList: List<ToggleButtonState>
) {
    /**
     * Index the view shows. Clicks on the view update it.
     */
    var stateIndex: Int = 0
}
