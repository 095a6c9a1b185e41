/*
 * Hands back the module's scan resolution bonus property untouched; the fit argument is not read.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** The module's scan resolution bonus. */
internal object ScanResolutionBonusProperty {
    /**
     * Null passes straight through when the module lacks this bonus.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? = module.scanResolutionBonus
}
