/*
 * Reads a drone type's optional attributes once, at construction. Each DroneGroup therefore owns
 * its own property instances, so two groups of the same drone type never share one, and
 * anyAffectedDroneProperty matches only the exact instance that a group holds.
 */
package ixlavik.fitting

import eve.data.ItemType

/** A group of drones of one type in a fit. A property is null where the drone's type lacks the attribute. */
class DroneGroup(val type: ItemType) {
    val damageMultiplier = type.property("damageMultiplier")
    val shieldHp = type.property("shieldHp")
    val falloffRange = type.property("falloffRange")
    val optimalRange = type.property("optimalRange")
    val activationDuration = type.property("activationDuration")
    val miningAmount = type.property("miningAmount")
    val mwdSpeed = type.property("mwdSpeed")
    val shieldHpBoosted = type.property("shieldHpBoosted")
    val armorHpRepaired = type.property("armorHpRepaired")
    val trackingSpeed = type.property("trackingSpeed")
    val speedFactorBonus = type.property("speedFactorBonus")
}
