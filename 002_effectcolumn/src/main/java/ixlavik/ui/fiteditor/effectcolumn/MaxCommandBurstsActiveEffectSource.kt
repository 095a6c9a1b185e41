/*
 * Picks a command burst module's max-group-active property, if any, that the effect column ties to
 * affectedProperties.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.EveData
import eve.data.typeid.isCommandBurst
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

internal object MaxCommandBurstsActiveEffectSource {
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? =
        with(CommonEffectSources) {
            // EveData::isCommandBurst is passed as the module-type test and Module::maxGroupActive
            // as the property selector.
            fit.anyAffectedModuleProperty(affectedProperties, EveData::isCommandBurst, Module::maxGroupActive)
        }
}
