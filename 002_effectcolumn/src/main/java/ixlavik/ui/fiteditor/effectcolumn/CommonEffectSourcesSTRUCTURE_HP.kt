/*
 * Returns the structure layer's hit-point property, a required ship attribute read once when the
 * Fit was constructed.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesSTRUCTURE_HP {
    /**
     * Always returns the structure HP property, so this source is never null.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*> {
        return fit.defenses.structure.hp
    }
}
