/*
 * Returns the power-need property of the first module, in module order, whose power need is in
 * affectedProperties, or null if no module matches.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object PowerNeedAffectedProperty {
    /**
     * Modules without a power need are skipped rather than ending the scan.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.modules.all.firstNotNullOfOrNull { module ->
            module.powerNeed?.takeIf { it in affectedProperties }
        }
}
