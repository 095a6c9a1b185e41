package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone optimal range property among the affected properties, if any. */
internal object DroneOptimalRangeSource {
    /**
     * Drones lacking optimal range are skipped; the first match in fit.drones.all order wins; no
     * match gives null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.optimalRange?.takeIf { it in affectedProperties } }
}
