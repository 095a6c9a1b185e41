/*
 * Returns the virus strength of the first module, in fit.modules.all order, whose strength is
 * among the affected properties, or null if no module's strength is.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.DATA_ANALYSER_VIRUS_STRENGTH(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
    return fit.modules.all.firstNotNullOfOrNull {
        // Every module type is considered
        it.virusStrength?.takeIf { strength -> strength in affectedProperties }
    }
}
