package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/**
 * Effective hit points of shield restored by one activation, converted from the fit's shield EHP helper.
 */
internal object ShieldEhpBoostedPerActivation {
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? {
        val shield = fit.defenses.shield
        // The raw HP of one activation goes through toEhp; modules without a shield boost give
        // null.
        return module
            .shieldHpBoosted
            ?.let { shield.toEhp(it.value) }
    }
}
