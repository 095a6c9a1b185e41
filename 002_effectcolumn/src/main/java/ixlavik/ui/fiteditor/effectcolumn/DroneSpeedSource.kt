package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first drone MWD speed property among the affected properties, if any. */
internal object DroneSpeedSource {
    /**
     * Drones without MWD speed are skipped; the first match in fit.drones.all order wins; no match
     * gives null.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.drones.all.firstNotNullOfOrNull { drone -> drone.mwdSpeed?.takeIf { it in affectedProperties } }
}
