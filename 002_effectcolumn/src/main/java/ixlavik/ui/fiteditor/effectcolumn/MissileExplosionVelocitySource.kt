/*
 * Finds the effect-column property for missile explosion velocity by handing this attribute
 * selector to the shared charge lookup.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.Fit

/** Missile explosion velocity: modules with loaded missiles. */
object MissileExplosionVelocitySource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>
    ): AttributeProperty<*>? {
        // with makes CommonEffectSources the receiver, so its member extension can be called on
        // fit.
        return with(CommonEffectSources) {
            fit.anyAffectedChargeProperty(affectedProperties, Charge::missileExplosionVelocity)
        }
    }
}
