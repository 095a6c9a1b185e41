package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** The first module speed-factor bonus on the fit that is among the affected properties. */
internal object RapidDeploymentPropmodSpeedFactor {
    /**
     * Returns null when no module's bonus is in the set; with several, module order decides which
     * one wins.
     */
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? =
        fit.modules.all.firstNotNullOfOrNull { it.speedFactorBonus?.takeIf { bonus -> bonus in affectedProperties } }
}
