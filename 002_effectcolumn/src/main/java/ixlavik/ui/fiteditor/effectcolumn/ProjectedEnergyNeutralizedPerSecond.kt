package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: energy neutralized per second, after the fit's energy neutralization resistance. */
internal object ProjectedEnergyNeutralizedPerSecond {
    /**
     * The per-second value is a plain Double, so it is multiplied directly without .value.
     */
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? =
        module.energyNeutralizedPerSecond?.let { it * fit.electronicWarfare.energyNeutralizationResistance.value }
}
