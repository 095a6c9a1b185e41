/*
 * Looks through the fit's modules for the armor-repair property that matches an affected property,
 * and returns null when no module supplies one.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.typeid.isArmorRepairerInclAncillary
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.ARMOR_REPAIR_AMOUNT(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
    return fit.modules.all.firstNotNullOfOrNull {
        val amount = it.takeIf { IxlavikContext.eveData.isArmorRepairerInclAncillary(it.type) }
            ?.unchargedArmorHpRepaired
        // A repairer whose uncharged amount is not among the affected properties is skipped, and
        // the first match wins.
        amount?.takeIf { it in affectedProperties }
    }
}
