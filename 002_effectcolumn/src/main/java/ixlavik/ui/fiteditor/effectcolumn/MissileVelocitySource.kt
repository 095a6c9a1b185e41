/*
 * Finds the effect-column property for missile velocity by delegating to the shared charge lookup.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.Fit

/** Missile velocity: modules with loaded missiles. */
object MissileVelocitySource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>
    ): AttributeProperty<*>? {
        return with(CommonEffectSources) {
            // Only the selector differs from the other missile sources; the affected set is
            // forwarded as given.
            fit.anyAffectedChargeProperty(affectedProperties, Charge::missileVelocity)
        }
    }
}
