package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: energy neutralized by this module, after the fit's energy neutralization resistance. */
internal object ProjectedEnergyNeutralized {
    /**
     * Null when the module has no neutralized amount; otherwise scaled, e.g. 600 × 0.75 = 450.
     */
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? =
        module.energyNeutralized?.let { it.value * fit.electronicWarfare.energyNeutralizationResistance.value }
}
