/*
 * Finds, among the fit's modules in order, the first remote structure repairer whose
 * structure-HP-repaired property is among the affected properties, or null if there is none.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isRemoteStructureRepairer
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object ModuleEffectSourcesTriageRemoteStructureRepairAmount {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ) = fit.modules.all.firstNotNullOfOrNull { module ->
        if (!IxlavikContext.eveData.isRemoteStructureRepairer(module.type)) {
            return@firstNotNullOfOrNull null
        }
        // Only the first match is returned, even when several repairers carry affected properties.
        module.structureHpRepaired?.takeIf { it in affectedProperties }
    }
}
