/*
 * Uses the same lookup as TurretDamageAffectedProperty: returns the damage-multiplier property of
 * the first turret or vorton projector module that is in affectedProperties, or null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isTurretOrVortonProjector
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object TurretDpsAffectedProperty {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ): AttributeProperty<*>? =
        fit.modules.all.firstNotNullOfOrNull { module ->
            // Only turrets and vorton projectors contribute their damage multiplier
            val property = with(IxlavikContext.eveData) {
                // Any other module type gives null here.
                if (module.type.isTurretOrVortonProjector)
                    module.damageMultiplier
                else null
            }
            // An unaffected multiplier also gives null, so only a match ends the scan.
            property?.takeIf { it in affectedProperties }
        }
}
