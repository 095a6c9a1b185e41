/*
 * Builds a fit's object tree: the constructor hands the ship type to one nested holder per area,
 * and each holder reads its attributes once into properties it keeps, while modules and drone
 * groups are kept as given. Required attributes go through requiredProperty, so a ship type
 * lacking any of them makes the constructor throw NoSuchElementException; optional ones become
 * null. The property instances live as long as the Fit, and the effect sources return them and the
 * scans match them by identity.
 */
package ixlavik.fitting

import eve.data.DamageType
import eve.data.ItemType

/**
 * A ship with its fitted modules (each with an optional loaded charge) and drone groups. The fit's
 * own properties all come from the ship type's attributes.
 */
class Fit(shipType: ItemType, modules: List<Module>, drones: List<DroneGroup>) {
    val modules = Modules(modules)
    val drones = Drones(shipType, drones)
    val defenses = Defenses(shipType)
    val capacitor = Capacitor(shipType)
    val cargohold = Cargohold(shipType)
    val fitting = Fitting(shipType)
    val ship = Ship(shipType)
    val propulsion = Propulsion(shipType)
    val targeting = Targeting(shipType)
    val electronicWarfare = ElectronicWarfare(shipType)

    /** The fitted modules, in fit order. */
    class Modules(val all: List<Module>)

    class Drones(shipType: ItemType, val all: List<DroneGroup>) {
        // Bandwidth is wrapped as a Resource, like CPU, power and cargo, while the control range
        // stays a bare property.
        val bandwidth = Resource(shipType.requiredProperty("droneBandwidth"))
        val controlRange = shipType.requiredProperty("droneControlRange")
    }

    /** A resource of the fit, such as CPU or cargo space, and its total amount. */
    class Resource(val totalProperty: AttributeProperty<Double>)

    class Defenses(shipType: ItemType) {
        val armor = Defense(shipType, "armor")
        val shield = Shield(shipType)
        val structure = Defense(shipType, "structure")
    }

    /** A defense layer: its hit points, and its resonance to each damage type. */
    open class Defense(shipType: ItemType, layer: String) {
        val hp = shipType.requiredProperty("${layer}Hp")
        /**
         * Keys are looked up as armorResonance.em, armorResonance.thermal and so on; a damage type
         * the ship lacks is absent from the map rather than mapped to null.
         */
        val resonances = shipType.properties("${layer}Resonance", DamageType.entries)
    }

    /**
     * toEhp divides by the mean of whatever resonances are present. With 1.0, 0.8, 0.6 and 0.6 the
     * mean is 0.75, so 1500 HP gives 2000 EHP; with none present the mean is NaN, and so is the
     * result.
     */
    class Shield(shipType: ItemType) : Defense(shipType, "shield") {
        val rechargeTime = shipType.requiredProperty("shieldRechargeTime")

        /** The effective hit points of [hp] shield hit points against uniform damage. */
        fun toEhp(hp: Double): Double = hp / resonances.values.map { it.value }.average()
    }

    class Capacitor(shipType: ItemType) {
        val capacity = shipType.requiredProperty("capacitorCapacity")
        val rechargeTime = shipType.requiredProperty("capacitorRechargeTime")
    }

    class Cargohold(shipType: ItemType) {
        val capacity = Resource(shipType.requiredProperty("cargoCapacity"))
    }

    class Fitting(shipType: ItemType) {
        val cpu = Resource(shipType.requiredProperty("cpuOutput"))
        val power = Resource(shipType.requiredProperty("powerOutput"))
    }

    /** The ship's own properties; those that only some kinds of ship have are null on the others. */
    class Ship(shipType: ItemType) {
        /**
         * Only the signature radius is required here; the other three stay null on ship types
         * without them.
         */
        val signatureRadius = shipType.requiredProperty("signatureRadius")
        val remoteAssistanceEffectiveness = shipType.property("remoteAssistanceEffectiveness")
        val remoteRepairEffectiveness = shipType.property("remoteRepairEffectiveness")
        val jumpDriveConsumptionAmount = shipType.property("jumpDriveConsumptionAmount")
    }

    class Propulsion(shipType: ItemType) {
        val speedLimit = shipType.requiredProperty("speedLimit")
        val inertiaModifier = shipType.requiredProperty("inertiaModifier")
        val mass = shipType.requiredProperty("mass")
    }

    class Targeting(shipType: ItemType) {
        val targetingRange = shipType.requiredProperty("targetingRange")
        val scanResolution = shipType.requiredProperty("scanResolution")
    }

    class ElectronicWarfare(shipType: ItemType) {
        val ecmResistance = shipType.requiredProperty("ecmResistance")
        val energyNeutralizationResistance = shipType.requiredProperty("energyNeutralizationResistance")
    }
}
