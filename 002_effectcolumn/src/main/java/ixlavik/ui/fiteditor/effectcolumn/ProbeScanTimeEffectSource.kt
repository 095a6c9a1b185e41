/*
 * Finds the effect-column property for probe scan time by handing the affected set and the
 * Charge::missileFlightTime selector to the shared lookup.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.Fit

/** Probe scan time effect: modules with loaded charges. */
object ProbeScanTimeEffectSource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>
    ): AttributeProperty<*>? {
        // with scopes the call to CommonEffectSources so that its extension on Fit resolves.
        return with(CommonEffectSources) {
            fit.anyAffectedChargeProperty(affectedProperties, Charge::missileFlightTime)
        }
    }
}
