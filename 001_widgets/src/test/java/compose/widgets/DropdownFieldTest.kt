/*
 * Drives the dropdown widgets through the Compose UI test harness. Each test sets the content,
 * clicks nodes found by their text and checks which texts exist, and a local variable records what
 * the selection callback received. Nothing feeds the chosen item back into selectedItem, so the
 * anchor keeps showing the initial item after every choice.
 */
package compose.widgets

import androidx.compose.material.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class DropdownFieldTest {
    private val items = listOf("Alpha", "Beta", "Gamma")

    @Test
    fun dropdownFieldOpensOnClickAndCallsBackWithTheChosenItem() = runComposeUiTest {
        var chosen: Pair<Int, String>? = null
        setContent {
            DropdownField(items, selectedItem = "Alpha", onItemSelected = { index, item -> chosen = index to item })
        }
        onNodeWithText("Beta").assertDoesNotExist()
        onNodeWithText("Alpha").performClick()
        // Alpha now appears twice, once on the anchor and once as a menu item, which shows the
        // menu is open.
        onAllNodesWithText("Alpha").assertCountEquals(2)
        onNodeWithText("Beta").assertExists()
        onNodeWithText("Gamma").performClick()
        // Gamma is the third item, so the callback gets index 2 alongside the item.
        assertEquals(2 to "Gamma", chosen)
        onNodeWithText("Gamma").assertDoesNotExist()
    }

    @Test
    fun dropdownFieldRejectsASelectedItemNotInTheList() = runComposeUiTest {
        assertThrows(IllegalArgumentException::class.java) {
            // Delta is not in items, so composing the field has to fail inside setContent.
            setContent { DropdownField(items, selectedItem = "Delta") }
        }
    }

    @Test
    fun exposedDropdownFieldGivesTheAnchorItsLabelAndStateAndCallsBack() = runComposeUiTest {
        var chosen: Pair<Int, String>? = null
        setContent {
            ExposedDropdownField(
                items,
                selectedItem = "Beta",
                onItemSelected = { index, item -> chosen = index to item },
                selectedItemContent = { label, expanded -> Text("$label expanded=$expanded") }
            )
        }
        // The anchor text carries the expanded flag, so each lookup also checks whether the menu
        // is open or closed.
        onNodeWithText("Beta expanded=false").performClick()
        onNodeWithText("Beta expanded=true").assertExists()
        onNodeWithText("Alpha").performClick()
        // Alpha is the first item, so the callback gets index 0.
        assertEquals(0 to "Alpha", chosen)
        onNodeWithText("Beta expanded=false").assertExists()
        onNodeWithText("Alpha").assertDoesNotExist()
    }
}
