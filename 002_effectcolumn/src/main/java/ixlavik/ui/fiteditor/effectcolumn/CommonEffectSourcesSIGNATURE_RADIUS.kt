/*
 * Hands back the ship's required signature radius property, the same instance on every call for a
 * given Fit.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesSIGNATURE_RADIUS {
    /**
     * Always returns the ship's signature radius property, whatever modules are fitted.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*> {
        return fit.ship.signatureRadius
    }
}
