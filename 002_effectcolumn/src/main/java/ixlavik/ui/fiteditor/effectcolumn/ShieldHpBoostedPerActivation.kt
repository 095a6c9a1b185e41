package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Raw shield HP restored by one shield-boost activation. */
internal object ShieldHpBoostedPerActivation {
    /**
     * Raw HP, not EHP; null when the module boosts no shield.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): Double? = module.shieldHpBoosted?.value
}
