package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** Remote repair effectiveness of the fit's own ship. */
object RemoteRepairEffectivenessOnSelfSource {
    /**
     * Takes only the fit, and returns the ship's own property as is.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? = fit.ship.remoteRepairEffectiveness
}
