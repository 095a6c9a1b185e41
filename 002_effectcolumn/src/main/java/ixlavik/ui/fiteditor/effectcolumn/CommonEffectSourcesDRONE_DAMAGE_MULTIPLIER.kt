/*
 * Goes through the fit's drones in order and returns the first damage multiplier that is among the
 * affected properties; drones without one are skipped, and no match gives null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.DRONE_DAMAGE_MULTIPLIER(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
    return fit.drones.all.firstNotNullOfOrNull { drone ->
        drone.damageMultiplier?.takeIf { it in affectedProperties }
    }
}
