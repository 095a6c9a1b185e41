/*
 * Returns the damage-multiplier property of the first turret or vorton projector module whose
 * multiplier is in affectedProperties, or null if none matches.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isTurretOrVortonProjector
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object TurretDamageAffectedProperty {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.modules.all.firstNotNullOfOrNull { module ->
            // Only turrets and vorton projectors contribute their damage multiplier
            val property = with(IxlavikContext.eveData) {
                // The type check is made inside the eveData scope opened by with.
                if (module.type.isTurretOrVortonProjector)
                    module.damageMultiplier
                else null
            }
            // A turret whose multiplier is not affected yields null, so firstNotNullOfOrNull moves
            // on to the next module.
            property?.takeIf { it in affectedProperties }
        }
}
