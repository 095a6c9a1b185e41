package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone shield HP property among the affected properties, if any. */
internal object DroneDurabilitySource {
    /**
     * Drones are checked in fit.drones.all order; drones without shield HP are skipped; no match
     * gives null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.shieldHp?.takeIf { it in affectedProperties } }
}
