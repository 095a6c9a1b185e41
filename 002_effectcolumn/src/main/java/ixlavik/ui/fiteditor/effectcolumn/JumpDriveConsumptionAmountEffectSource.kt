/*
 * Returns the ship's jump drive consumption amount property as the effect source.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object JumpDriveConsumptionAmountEffectSource {
    @Composable
    operator fun invoke(
        fit: Fit,
        @Suppress("unused") affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? {
        // affectedProperties is accepted but never read, so the result is the same for any set.
        return fit.ship.jumpDriveConsumptionAmount
    }
}
