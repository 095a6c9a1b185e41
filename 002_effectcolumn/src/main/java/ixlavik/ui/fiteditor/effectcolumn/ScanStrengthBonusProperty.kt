/*
 * Hands back the module's scan strength bonus property untouched, taking the same (Fit, Module)
 * arguments as its sibling objects.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** The module's scan strength bonus. */
internal object ScanStrengthBonusProperty {
    /**
     * The result is null if the module has no such bonus.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? = module.scanStrengthBonus
}
