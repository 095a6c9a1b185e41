/*
 * Returns the fit's total drone bandwidth property; the result is never null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.DRONE_BANDWIDTH(fit: Fit): AttributeProperty<*> =
    fit.drones.bandwidth.totalProperty
