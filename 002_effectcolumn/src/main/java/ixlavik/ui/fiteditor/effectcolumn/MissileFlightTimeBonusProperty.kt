package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: Missile Flight Time Bonus of the module. */
internal object MissileFlightTimeBonusProperty {
    /**
     * Returns the module's value unchanged, null included; the fit parameter is not read here.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        module: Module
    ): AttributeProperty<Double>? =
        module.missileFlightTimeBonus
}
