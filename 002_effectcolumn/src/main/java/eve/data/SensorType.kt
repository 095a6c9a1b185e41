/*
 * Names the four sensor types that key module ECM and sensor-strength attributes.
 */
package eve.data

enum class SensorType { RADAR, LADAR, MAGNETOMETRIC, GRAVIMETRIC }
