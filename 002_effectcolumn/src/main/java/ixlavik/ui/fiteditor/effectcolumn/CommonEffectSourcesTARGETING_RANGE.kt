/*
 * Returns the targeting holder's range property, read once from the ship type when the Fit was
 * constructed.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesTARGETING_RANGE {
    /**
     * Always returns the targeting range property, so this source is never null.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*> {
        return fit.targeting.targetingRange
    }
}
