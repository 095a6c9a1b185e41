/*
 * Finds the effect-column property for scan deviation by passing the charge's base maximum scan
 * deviation selector to the shared lookup.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.Fit

/** Scan deviation effect: modules with loaded charges. */
object ScanDeviationEffectSource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>
    ): AttributeProperty<*>? {
        return with(CommonEffectSources) {
            // A null from the helper is returned as is.
            fit.anyAffectedChargeProperty(affectedProperties, Charge::baseMaxScanDeviation)
        }
    }
}
