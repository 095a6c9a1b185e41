/*
 * Provides the first-match scans that effect sources build on; every variant funnels into either
 * the module scan or the drone scan. The type-filtered overload checks each module against the
 * shared IxlavikContext.eveData before reading its property, and the charge overload maps each
 * module to its loaded charge. Membership is tested by AttributeProperty identity, so only
 * instances taken from this fit's own items can match.
 */
package ixlavik.ui.fiteditor.effectcolumn

import eve.data.EveData
import eve.data.ItemType
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.DroneGroup
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/**
 * The scans that effect sources share. Each goes over the fit's items in fit order and returns the
 * first property that is among the affected ones, else null.
 */
internal object CommonEffectSources {
    /**
     * firstNotNullOfOrNull stops at the first module whose property is non-null and in the set; an
     * empty module list or an empty set gives null.
     */
    fun Fit.anyAffectedModuleProperty(
        affectedProperties: Set<AttributeProperty<*>>,
        property: (Module) -> AttributeProperty<*>?,
    ): AttributeProperty<*>? =
        modules.all.firstNotNullOfOrNull { module -> property(module)?.takeIf { it in affectedProperties } }

    /** Only the modules whose type passes [isType] count. */
    fun Fit.anyAffectedModuleProperty(
        affectedProperties: Set<AttributeProperty<*>>,
        isType: EveData.(ItemType) -> Boolean,
        property: (Module) -> AttributeProperty<*>?,
    ): AttributeProperty<*>? =
        anyAffectedModuleProperty(affectedProperties) { module ->
            if (IxlavikContext.eveData.isType(module.type)) property(module) else null
        }

    /** The charges loaded into the fitted modules. */
    fun Fit.anyAffectedChargeProperty(
        affectedProperties: Set<AttributeProperty<*>>,
        property: (Charge) -> AttributeProperty<*>?,
    ): AttributeProperty<*>? =
        anyAffectedModuleProperty(affectedProperties) { module -> module.loadedCharge?.let(property) }

    /**
     * Drone groups are scanned on their own and never together with modules.
     */
    fun Fit.anyAffectedDroneProperty(
        affectedProperties: Set<AttributeProperty<*>>,
        property: (DroneGroup) -> AttributeProperty<*>?,
    ): AttributeProperty<*>? =
        drones.all.firstNotNullOfOrNull { drone -> property(drone)?.takeIf { it in affectedProperties } }
}
