/*
 * Returns the recharge time property held by the fit's shield layer, a single instance per Fit; no
 * module is consulted.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesSHIELD_RECHARGE_TIME {
    /**
     * Always returns the shield recharge time property, so this source is never null.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*> {
        return fit.defenses.shield.rechargeTime
    }
}
