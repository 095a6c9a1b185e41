package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone falloff range property among the affected properties, if any. */
internal object DroneFalloffRangeSource {
    /**
     * The first drone in fit.drones.all order wins; drones lacking falloff are skipped; no drones
     * gives null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.falloffRange?.takeIf { it in affectedProperties } }
}
