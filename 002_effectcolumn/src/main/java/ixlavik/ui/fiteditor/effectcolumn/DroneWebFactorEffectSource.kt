/*
 * Picks the drone speed-factor-bonus property, if any, that the effect column ties to
 * affectedProperties.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.DroneGroup
import ixlavik.fitting.Fit

internal object DroneWebFactorEffectSource {
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? =
        with(CommonEffectSources) {
            // This is the same lookup as the tracking-speed source, but it selects
            // speedFactorBonus from the drone groups.
            fit.anyAffectedDroneProperty(affectedProperties, DroneGroup::speedFactorBonus)
        }
}
