/*
 * Reads a module type's attributes into properties once, at construction, and derives three
 * per-second rates from them. capacitorNeed and activationDuration are required, so a type without
 * either makes the constructor throw. All other properties may be null, and the two sensor maps
 * hold only the sensor types the module type has.
 */
package ixlavik.fitting

import eve.data.ItemType
import eve.data.SensorType

/**
 * A fitted module and the charge loaded into it, if any. A property is null where the module's type
 * lacks the attribute. Durations are in milliseconds.
 */
class Module(val type: ItemType, val loadedCharge: Charge? = null) {
    val capacitorNeed = type.requiredProperty("capacitorNeed")
    val activationDuration = type.requiredProperty("activationDuration")
    val powerNeed = type.property("powerNeed")
    val unchargedArmorHpRepaired = type.property("unchargedArmorHpRepaired")
    val shieldHpBoosted = type.property("shieldHpBoosted")
    val structureHpRepaired = type.property("structureHpRepaired")
    val energyTransferred = type.property("energyTransferred")
    val energyNeutralized = type.property("energyNeutralized")
    val damageMultiplier = type.property("damageMultiplier")
    val trackingSpeed = type.property("trackingSpeed")
    val virusStrength = type.property("virusStrength")
    val virusCoherence = type.property("virusCoherence")
    /**
     * Like mjdShipJumpCap and maxGroupActive, this is truncated to an Int when read.
     */
    val virusElementSlots = type.intProperty("virusElementSlots")
    val decloakTargetingDelay = type.property("decloakTargetingDelay")
    val targetingRangeBonus = type.property("targetingRangeBonus")
    val signatureRadiusBonus = type.property("signatureRadiusBonus")
    val speedFactorBonus = type.property("speedFactorBonus")
    val maxGroupActive = type.intProperty("maxGroupActive")
    /**
     * Reads ecmStrength.radar, ecmStrength.ladar and so on, one lower-case key per SensorType.
     */
    val ecmStrength = type.properties("ecmStrength", SensorType.entries)
    val sensorStrengthBonus = type.properties("sensorStrengthBonus", SensorType.entries)
    val reactivationDelay = type.property("reactivationDelay")
    val reloadTime = type.property("reloadTime")
    val optimalRangeBonus = type.property("optimalRangeBonus")
    val missileFlightTimeBonus = type.property("missileFlightTimeBonus")
    val missileVelocityBonus = type.property("missileVelocityBonus")
    val mjfgRadius = type.property("mjfgRadius")
    val mjdShipJumpCap = type.intProperty("mjdShipJumpCap")
    val scanResolutionBonus = type.property("scanResolutionBonus")
    val scanStrengthBonus = type.property("scanStrengthBonus")
    val literalDuration = type.property("literalDuration")
    val warpDisruptionStrength = type.property("warpDisruptionStrength")

    /**
     * These must stay below activationDuration, since Kotlin runs initializers in declaration
     * order and perSecond reads it. Example: energyNeutralized 600 over a 12000 ms cycle gives 600
     * * 1000 / 12000 = 50 per second. A zero duration gives Infinity, or NaN for a zero amount.
     * Each rate is a plain Double computed once, not a property.
     */
    val energyNeutralizedPerSecond = perSecond(energyNeutralized)
    val energyTransferredPerSecond = perSecond(energyTransferred)
    val shieldHpBoostedPerSecond = perSecond(shieldHpBoosted)

    /** The amount of one activation over the activation duration in seconds; null where there is no amount. */
    private fun perSecond(amount: AttributeProperty<Double>?): Double? =
        amount?.let { it.value * 1000 / activationDuration.value }
}
