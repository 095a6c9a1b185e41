/*
 * Reads, for one damage type, the resonance property of the defense that the supplied selector
 * takes from a fit.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.DamageType
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal class ResistanceEffect(
    private val defense: (Fit) -> Fit.Defense,
    private val damageType: DamageType,
) {
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? =
        defense(fit).resonances[damageType]
}
