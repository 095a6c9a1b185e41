/*
 * Returns the fit's propulsion mass property as the effect source, without taking any
 * affected-properties set.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object MassEffectSource {
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? {
        return fit.propulsion.mass
    }
}
