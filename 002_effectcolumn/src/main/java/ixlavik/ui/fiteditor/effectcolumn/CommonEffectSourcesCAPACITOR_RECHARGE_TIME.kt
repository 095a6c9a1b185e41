/*
 * Returns the fit's capacitor recharge time property; the result is never null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.CAPACITOR_RECHARGE_TIME(fit: Fit): AttributeProperty<*> =
    fit.capacitor.rechargeTime
