package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone mining amount property among the affected properties, if any. */
internal object DroneMiningYieldSource {
    /**
     * The first matching drone in fit.drones.all order wins; drones with no mining amount are
     * skipped; otherwise null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.miningAmount?.takeIf { it in affectedProperties } }
}
