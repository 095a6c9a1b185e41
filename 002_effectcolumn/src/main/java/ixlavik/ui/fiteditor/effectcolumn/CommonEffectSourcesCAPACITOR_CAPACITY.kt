/*
 * Returns the fit's capacitor capacity property; the result is never null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.CAPACITOR_CAPACITY(fit: Fit): AttributeProperty<*> =
    fit.capacitor.capacity
