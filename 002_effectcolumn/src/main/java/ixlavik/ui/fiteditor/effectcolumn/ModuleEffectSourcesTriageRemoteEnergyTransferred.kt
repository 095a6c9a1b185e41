/*
 * Finds, among the fit's modules in order, the first remote capacitor transmitter whose
 * energy-transferred property is among the affected properties, or null if there is none.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isRemoteCapacitorTransmitter
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object ModuleEffectSourcesTriageRemoteEnergyTransferred {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ) = fit.modules.all.firstNotNullOfOrNull { module ->
        if (!IxlavikContext.eveData.isRemoteCapacitorTransmitter(module.type)) {
            return@firstNotNullOfOrNull null
        }
        // A null or unaffected property gives null here, so the search moves on to later modules.
        module.energyTransferred?.takeIf { it in affectedProperties }
    }
}
