/*
 * Finds, among the fit's modules in order, the first remote shield booster (ancillary ones
 * included) whose shield-HP-boosted property is among the affected properties, or null if there is
 * none.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isRemoteShieldBoosterInclAncillary
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object ModuleEffectSourcesTriageRemoteShieldBoostAmount {
    @Composable
    operator fun invoke(
        fit: Fit,
        affectedProperties: Set<AttributeProperty<*>>,
    ) = fit.modules.all.firstNotNullOfOrNull { module ->
        if (!IxlavikContext.eveData.isRemoteShieldBoosterInclAncillary(module.type)) {
            // Modules of other types are skipped without reading their properties.
            return@firstNotNullOfOrNull null
        }
        module.shieldHpBoosted?.takeIf { it in affectedProperties }
    }
}
