package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone repair amount property (shield boost, else armor repair) among the affected properties, if any. */
internal object DroneRepairAmountSource {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone ->
            val repairAmount = drone.shieldHpBoosted ?: drone.armorHpRepaired
            // A drone with a shield boost property is never checked for armor repair, even when
            // its shield property is unaffected.
            repairAmount?.takeIf { it in affectedProperties }
        }
}
