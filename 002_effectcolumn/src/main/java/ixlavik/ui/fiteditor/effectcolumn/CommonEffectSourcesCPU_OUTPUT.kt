/*
 * Returns the fit's total CPU output property from its fitting resources.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.CPU_OUTPUT(fit: Fit): AttributeProperty<*> =
    fit.fitting.cpu.totalProperty
