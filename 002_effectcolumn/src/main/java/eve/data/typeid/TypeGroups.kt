/*
 * Classifies an item type by exact, case-sensitive comparison of its group string. The extension
 * functions fit the `EveData.(ItemType) -> Boolean` shape that the type-filtered module scan in
 * CommonEffectSources accepts. The turret check is instead a property that needs an EveData
 * context in scope.
 */
package eve.data.typeid

import eve.data.EveData
import eve.data.ItemType

// Each check tests the type's group, by the group names of the game data.

fun EveData.isArmorRepairerInclAncillary(type: ItemType): Boolean =
    type.group == "Armor Repair Unit" || type.group == "Ancillary Armor Repairer"

fun EveData.isRemoteCapacitorTransmitter(type: ItemType): Boolean = type.group == "Remote Capacitor Transmitter"

fun EveData.isRemoteShieldBoosterInclAncillary(type: ItemType): Boolean =
    type.group == "Remote Shield Booster" || type.group == "Ancillary Remote Shield Booster"

fun EveData.isRemoteStructureRepairer(type: ItemType): Boolean = type.group == "Remote Hull Repairer"

fun EveData.isCommandBurst(type: ItemType): Boolean = type.group == "Command Burst"

private val TurretOrVortonProjectorGroups =
    setOf("Energy Weapon", "Hybrid Weapon", "Projectile Weapon", "Precursor Weapon", "Vorton Projector")

context(eveData: EveData)
val ItemType.isTurretOrVortonProjector: Boolean
    get() = group in TurretOrVortonProjectorGroups
