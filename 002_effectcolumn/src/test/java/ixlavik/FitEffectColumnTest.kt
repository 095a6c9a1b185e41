/*
 * Drives one composed effect column through its two selectors. The column first shows the first
 * module's value and the EM resonances. Clicking the shown module's name and then another module's
 * name swaps in that module's value. Changing the damage type to THERMAL replaces every armor and
 * shield resonance line with the THERMAL ones.
 */
package ixlavik

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import ixlavik.fitting.Fit
import ixlavik.fitting.Module
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class FitEffectColumnTest {
    @Test
    fun showsTheChosenModulesValuesAndTheChosenDamageTypesResonances() = runComposeUiTest {
        val eveData = IxlavikContext.eveData
        val modules = listOf(Module(eveData["Heavy Energy Neutralizer II"]), Module(eveData["Large Shield Booster II"]))
        setContent { FitEffectColumn(Fit(eveData["Apostle"], modules, emptyList())) }
        onNodeWithText("Energy neutralized: 450.0").assertExists()
        // Clicking the current module's name and then the booster's switches the chosen module, so
        // the neutralizer's line must disappear.
        onNodeWithText("Heavy Energy Neutralizer II").performClick()
        onNodeWithText("Large Shield Booster II").performClick()
        onNodeWithText("Shield EHP boosted per activation: 400.0").assertExists()
        onNodeWithText("Energy neutralized: 450.0").assertDoesNotExist()

        onNodeWithText("Armor EM resonance: 0.5").assertExists()
        // The damage-type label is matched as a substring because only its start is fixed.
        onNodeWithText("Damage type: EM", substring = true).performClick()
        onNodeWithText("THERMAL").performClick()
        onNodeWithText("Armor THERMAL resonance: 0.55").assertExists()
        onNodeWithText("Shield THERMAL resonance: 0.875").assertExists()
        onNodeWithText("Armor EM resonance: 0.5").assertDoesNotExist()
    }
}
