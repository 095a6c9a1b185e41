package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: energy siphoned per second, after the fit's energy neutralization resistance. */
internal object ProjectedEnergySiphonedPerSecond {
    /**
     * The per-second value is a plain Double, so it is multiplied directly without .value.
     */
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? =
        module.energyTransferredPerSecond?.let { it * fit.electronicWarfare.energyNeutralizationResistance.value }
}
