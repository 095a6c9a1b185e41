package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/**
 * Effective hit points of shield restored per second while boosting, converted from the fit's shield EHP helper.
 */
internal object ShieldEhpBoostRate {
    @Composable
    operator fun invoke(fit: Fit, module: Module): Double? {
        val shield = fit.defenses.shield
        // The per-second rate is passed to toEhp as is; null when the module gives none.
        return module
            .shieldHpBoostedPerSecond
            ?.let { shield.toEhp(it) }
    }
}
