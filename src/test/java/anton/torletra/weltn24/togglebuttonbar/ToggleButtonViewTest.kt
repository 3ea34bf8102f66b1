/*
 * Checks that rebinding a ToggleButtonView to a ManyStatesToggleButton it already showed reports
 * the button's current state instead of resetting it.
 */
package anton.torletra.weltn24.togglebuttonbar

import org.junit.Assert.assertEquals
import org.junit.Test
import right.apps.photo.map.AppTest

class ToggleButtonViewTest : AppTest() {

    @Test
    fun aToggledButtonKeepsItsStateWhenBoundAgain() {
        val button = ManyStatesToggleButton(listOf(ToggleButtonState(null, "off"), ToggleButtonState(null, "on")))
        val view = ToggleButtonView(app)
        val shown = mutableListOf<Int>()
        view.onItemToggled = { _, _, index -> shown += index }
        view.setToggleButton(button)
        view.performClick()
        // ToggleButtonBar.update() rebinds each view to its item
        view.setToggleButton(button)
        // The 0 comes from the first bind, the first 1 from the click moving to "on", and the
        // second 1 from the rebind. onItemToggled therefore also fires on each bind, with the
        // current index.
        assertEquals(listOf(0, 1, 1), shown)
    }
}
