/*
 * Reads a loaded charge's optional attributes once, at construction, into properties that this
 * charge alone owns and that the charge scans match by identity.
 */
package ixlavik.fitting

import eve.data.ItemType

/** A charge loaded into a fitted module. A property is null where the charge's type lacks the attribute. */
class Charge(val type: ItemType) {
    val missileFlightTime = type.property("missileFlightTime")
    val missileVelocity = type.property("missileVelocity")
    val missileExplosionVelocity = type.property("missileExplosionVelocity")
    val baseMaxScanDeviation = type.property("baseMaxScanDeviation")
    val stasisWebificationStrength = type.property("stasisWebificationStrength")
}
