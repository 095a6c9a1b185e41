package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/**
 * The property set is ignored; returns null whenever the fit has no drones.
 */
@Composable
internal fun CommonEffectSources.DRONE_CONTROL_RANGE(fit: Fit, unused: Set<AttributeProperty<*>>): AttributeProperty<*>? {
    return if (fit.drones.all.isNotEmpty()) {
        // The control range only matters when the fit has drones
        fit.drones.controlRange
    } else {
        null
    }
}
