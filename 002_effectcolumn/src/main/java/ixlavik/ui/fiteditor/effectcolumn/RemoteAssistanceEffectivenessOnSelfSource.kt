package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** Remote assistance effectiveness of the fit's own ship. */
object RemoteAssistanceEffectivenessOnSelfSource {
    /**
     * Reads from the fit's own ship, so no affected-property set is taken.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? = fit.ship.remoteAssistanceEffectiveness
}
