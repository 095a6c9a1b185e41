/*
 * Returns the propulsion holder's speed limit property, read once when the Fit was built, so
 * repeated calls yield one instance.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesSPEED_LIMIT {
    /**
     * Always returns the propulsion speed limit property, so this source is never null.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*> {
        return fit.propulsion.speedLimit
    }
}
