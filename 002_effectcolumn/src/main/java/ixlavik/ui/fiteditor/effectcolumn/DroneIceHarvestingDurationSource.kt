package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone activation duration property among the affected properties, if any. */
internal object DroneIceHarvestingDurationSource {
    /**
     * Drones without an activation duration are skipped; the first match in fit.drones.all order
     * is returned, else null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.activationDuration?.takeIf { it in affectedProperties } }
}
