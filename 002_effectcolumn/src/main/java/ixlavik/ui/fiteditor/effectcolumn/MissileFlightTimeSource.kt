/*
 * Finds the effect-column property for missile flight time through the shared charge lookup in
 * CommonEffectSources.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.Fit

/** Missile flight time: modules with loaded missiles. */
object MissileFlightTimeSource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>
    ): AttributeProperty<*>? {
        return with(CommonEffectSources) {
            // Whatever the helper returns, including null, is passed back to the caller unchanged.
            fit.anyAffectedChargeProperty(affectedProperties, Charge::missileFlightTime)
        }
    }
}
