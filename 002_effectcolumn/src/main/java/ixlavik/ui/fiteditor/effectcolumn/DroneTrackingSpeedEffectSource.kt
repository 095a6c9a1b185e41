/*
 * Picks the drone tracking-speed property, if any, that the effect column ties to
 * affectedProperties.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.DroneGroup
import ixlavik.fitting.Fit

internal object DroneTrackingSpeedEffectSource {
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? =
        with(CommonEffectSources) {
            fit.anyAffectedDroneProperty(affectedProperties, DroneGroup::trackingSpeed)
        }
}
