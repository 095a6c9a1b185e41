/*
 * Returns the virus-coherence property of the first module, in module order, whose virus coherence
 * is in affectedProperties, or null if no module matches.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object VirusCoherenceAffectedProperty {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.modules.all.firstNotNullOfOrNull { module ->
            module.virusCoherence?.takeIf { it in affectedProperties }
        }
}
