package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: energy siphoned by this module, after the fit's energy neutralization resistance. */
internal object ProjectedEnergySiphoned {
    /**
     * Siphoned energy is scaled by the neutralization resistance; null amount yields null, not
     * zero.
     */
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? =
        module.energyTransferred?.let { it.value * fit.electronicWarfare.energyNeutralizationResistance.value }
}
