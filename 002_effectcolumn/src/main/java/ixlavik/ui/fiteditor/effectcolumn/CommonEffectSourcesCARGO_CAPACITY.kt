/*
 * Returns the fit's total cargohold capacity property; the result is never null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.CARGO_CAPACITY(fit: Fit): AttributeProperty<*> =
    fit.cargohold.capacity.totalProperty
