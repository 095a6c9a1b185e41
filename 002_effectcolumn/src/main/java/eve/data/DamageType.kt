/*
 * Names the four damage types that defense resonances are keyed by.
 */
package eve.data

enum class DamageType { EM, THERMAL, KINETIC, EXPLOSIVE }
