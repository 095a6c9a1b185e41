/*
 * Checks the effect sources and column properties against fits built from the shared data, running
 * each one inside a composition through composed. Fit sources return a ship property whose value
 * is compared with fixed numbers. Affected-item sources take the fit and a set of affected
 * properties, and must return the matching property of the first item of their own kind in fit
 * order. Column properties take the fit and one module, or a lone charge. Every fit uses the same
 * hull, so all expected numbers depend on it and on the modules fitted.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.v2.runComposeUiTest
import eve.data.DamageType
import eve.data.SensorType
import ixlavik.IxlavikContext
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge
import ixlavik.fitting.DroneGroup
import ixlavik.fitting.Fit
import ixlavik.fitting.Module
import org.junit.Assert.assertEquals
import org.junit.Test

private val eveData = IxlavikContext.eveData

/**
 * A charge is loaded only when a charge name is given, so the default builds an unloaded module.
 */
private fun module(name: String, charge: String? = null) = Module(eveData[name], charge?.let { Charge(eveData[it]) })

/**
 * Each drone name becomes its own drone group, so a repeated name gives separate groups that the
 * scan test tells apart by position.
 */
private fun fit(modules: List<Module> = emptyList(), drones: List<String> = emptyList()) =
    Fit(eveData["Apostle"], modules, drones.map { DroneGroup(eveData[it]) })

/** What [content] returns when it runs in a composition. */
@OptIn(ExperimentalTestApi::class)
private fun <T> composed(content: @Composable () -> T): T {
    // Wrapping the value in Result carries it out of the composition block, and the !! below fails
    // if content never ran.
    var result: Result<T>? = null
    runComposeUiTest { setContent { result = Result.success(content()) } }
    return result!!.getOrThrow()
}

/** The given properties, all of which must exist, as an affected set. */
private fun affected(properties: List<AttributeProperty<*>?>): Set<AttributeProperty<*>> = properties.map { it!! }.toSet()

/**
 * Sources are listed in the same order as their expected entries, and whole lists are compared
 * with equals, so every position and its type must match.
 */
class EffectColumnTest {
    @Test
    fun fitSourcesGiveTheShipsProperties() {
        // The fit carries one drone so that the drone control range has a value; a fit with no
        // drones gives null, as the last test shows.
        val fit = fit(drones = listOf("Hammerhead II"))
        // Each source yields a nullable property, so .value turns a missing property into null;
        // here all twenty-five sources are expected to give numbers.
        val values = composed {
            listOf(
                CommonEffectSources.ARMOR_HP(fit), CommonEffectSourcesSHIELD_HP(fit), CommonEffectSourcesSTRUCTURE_HP(fit),
                ResistanceEffect({ it.defenses.armor }, DamageType.THERMAL)(fit),
                ResistanceEffect({ it.defenses.shield }, DamageType.KINETIC)(fit),
                ResistanceEffect({ it.defenses.structure }, DamageType.EXPLOSIVE)(fit),
                CommonEffectSourcesSHIELD_RECHARGE_TIME(fit), CommonEffectSources.CAPACITOR_CAPACITY(fit),
                CommonEffectSources.CAPACITOR_RECHARGE_TIME(fit), CommonEffectSources.CPU_OUTPUT(fit), PowerOutputSource(fit),
                CommonEffectSources.CARGO_CAPACITY(fit), CommonEffectSources.DRONE_BANDWIDTH(fit),
                CommonEffectSources.DRONE_CONTROL_RANGE(fit, emptySet()), CommonEffectSourcesSIGNATURE_RADIUS(fit),
                CommonEffectSourcesSPEED_LIMIT(fit), InertiaModifierEffectSource(fit), MassEffectSource(fit),
                CommonEffectSourcesTARGETING_RANGE(fit), ScanResolutionSource(fit), EcmResistanceEffectSource(fit),
                EnergyWarfareResistanceEffectSource(fit), JumpDriveConsumptionAmountEffectSource(fit, emptySet()),
                RemoteRepairEffectivenessOnSelfSource(fit), RemoteAssistanceEffectivenessOnSelfSource(fit),
            ).map { it?.value }
        }
        assertEquals(
            listOf(
                60000.0, 15000.0, 45000.0, 0.55, 0.625, 0.64, 2500000.0, 40000.0, 1900000.0, 700.0, 135000.0, 750.0,
                100.0, 57500.0, 2700.0, 80.0, 0.0575, 1.25e9, 90000.0, 105.0, 0.95, 0.75, 1000.0, 0.5, 0.4,
            ),
            values
        )
    }

    @Test
    fun moduleSourcesGiveTheAffectedModuleProperty() {
        val m = listOf(
            "Large Armor Repairer II", "Data Analyzer II", "Covert Ops Cloaking Device II", "Remote Sensor Dampener II",
            "Target Painter II", "Large Remote Capacitor Transmitter II", "Large Remote Shield Booster II",
            "Large Remote Hull Repairer II", "425mm AutoCannon II", "500MN Microwarpdrive II", "Shield Command Burst II",
            "ECM - Spatial Destabilizer II",
        ).map { module(it) }
        val fit = fit(m)
        // The turret's damage multiplier appears twice because the damage source and the DPS
        // source both resolve to it. The repairer's power need is what the power-need source
        // picks.
        val expected = listOf(
            m[0].unchargedArmorHpRepaired, m[1].virusStrength, m[1].virusCoherence, m[2].decloakTargetingDelay,
            m[3].targetingRangeBonus, m[4].signatureRadiusBonus, m[5].energyTransferred, m[6].shieldHpBoosted,
            m[7].structureHpRepaired, m[8].damageMultiplier, m[8].damageMultiplier, m[8].trackingSpeed, m[0].powerNeed,
            m[9].speedFactorBonus, m[10].maxGroupActive, m[11].ecmStrength[SensorType.LADAR],
        )
        // All expected properties are passed as one set, so each source must pick its own property
        // out of many. A source that grabbed another's property would break the list equality.
        val all = affected(expected)
        val found = composed {
            listOf(
                CommonEffectSources.ARMOR_REPAIR_AMOUNT(fit, all), CommonEffectSources.DATA_ANALYSER_VIRUS_STRENGTH(fit, all),
                VirusCoherenceAffectedProperty(fit, all), CommonEffectSourcesTARGETING_DELAY_AFTER_DECLOAKING(fit, all),
                CommonEffectSourcesTARGETING_RANGE_DAMPENING(fit, all), CommonEffectSourcesTARGET_PAINTER_EFFECTIVENESS(fit, all),
                ModuleEffectSourcesTriageRemoteEnergyTransferred(fit, all),
                ModuleEffectSourcesTriageRemoteShieldBoostAmount(fit, all),
                ModuleEffectSourcesTriageRemoteStructureRepairAmount(fit, all), TurretDamageAffectedProperty(fit, all),
                TurretDpsAffectedProperty(fit, all), TurretTrackingSpeedAffectedProperty(fit, all),
                PowerNeedAffectedProperty(fit, all), RapidDeploymentPropmodSpeedFactor(fit, all),
                MaxCommandBurstsActiveEffectSource(fit, all), EcmEffectivenessEffectSource(fit, all),
            )
        }
        assertEquals(expected, found)
    }

    @Test
    fun droneSourcesGiveTheAffectedDroneProperty() {
        val fit = fit(drones = listOf("Hammerhead II", "Berserker SW-900", "Mining Drone II", "Medium Armor Maintenance Bot I"))
        // The destructured names follow the order of the drone names given to fit.
        val (combat, web, mining, repair) = fit.drones.all
        // The durability source answers with the combat drone's shield HP, and the ice harvesting
        // duration source with the mining drone's activation duration.
        val expected = listOf(
            combat.damageMultiplier, combat.shieldHp, combat.falloffRange, mining.activationDuration, mining.miningAmount,
            combat.optimalRange, repair.armorHpRepaired, combat.mwdSpeed, combat.trackingSpeed, web.speedFactorBonus,
        )
        val all = affected(expected)
        val found = composed {
            listOf(
                CommonEffectSources.DRONE_DAMAGE_MULTIPLIER(fit, all), DroneDurabilitySource(fit, all),
                DroneFalloffRangeSource(fit, all), DroneIceHarvestingDurationSource(fit, all), DroneMiningYieldSource(fit, all),
                DroneOptimalRangeSource(fit, all), DroneRepairAmountSource(fit, all), DroneSpeedSource(fit, all),
                DroneTrackingSpeedEffectSource(fit, all), DroneWebFactorEffectSource(fit, all),
            )
        }
        assertEquals(expected, found)
    }

    @Test
    fun chargeSourcesGiveTheAffectedLoadedChargeProperty() {
        val fit = fit(
            listOf(
                module("Warp Disruptor II"),
                module("Heavy Missile Launcher II", "Scourge Heavy Missile"),
                module("Core Probe Launcher II", "Core Scanner Probe I"),
            )
        )
        // The !! asserts that both launchers really hold their charges.
        val missile = fit.modules.all[1].loadedCharge!!
        val probe = fit.modules.all[2].loadedCharge!!
        val all = affected(
            listOf(missile.missileExplosionVelocity, missile.missileFlightTime, missile.missileVelocity, probe.baseMaxScanDeviation)
        )
        val found = composed {
            listOf(
                MissileExplosionVelocitySource(fit, all), MissileFlightTimeSource(fit, all), MissileVelocitySource(fit, all),
                ScanDeviationEffectSource(fit, all), ProbeScanTimeEffectSource(fit, all),
            )
        }
        // The fifth entry expects the probe scan time source to return the missile's flight time
        // when given this affected set.
        assertEquals(
            listOf(
                missile.missileExplosionVelocity, missile.missileFlightTime, missile.missileVelocity,
                probe.baseMaxScanDeviation, missile.missileFlightTime,
            ),
            found
        )
    }

    @Test
    fun moduleColumnsShowTheModulesOwnProperty() {
        val repairer = module("Large Armor Repairer II")
        val mjfg = module("Micro Jump Field Generator")
        val launcher = module("Heavy Missile Launcher II")
        val guidance = module("Missile Guidance Computer II")
        val analyzer = module("Data Analyzer II")
        val disruptor = module("Warp Disruptor II")
        // Only these six modules are fitted. The modules built inline further down are passed to
        // their properties directly, without being part of the fit.
        val fit = fit(listOf(repairer, mjfg, launcher, guidance, analyzer, disruptor))
        val values = composed {
            listOf(
                MODULE_ACTIVATION_COST_PROPERTY(fit, repairer), moduleDurationProperty(fit, repairer),
                ReactivationDelay(fit, mjfg), ReloadTime(fit, launcher), MjfgRadiusProperty(fit, mjfg),
                MjfgShipJumpCapProperty(fit, mjfg), MissileFlightTimeBonusProperty(fit, guidance),
                MissileVelocityBonusProperty(fit, guidance), OptimalRangeBonusProperty(fit, module("Tracking Computer II")),
                ScanResolutionBonusProperty(fit, module("Remote Sensor Dampener II")),
                ScanStrengthBonusProperty(fit, module("Core Probe Launcher II")), ScanTimeProperty(fit, module("Ship Scanner II")),
                SensorStrengthBonusProperty(fit, module("ECCM - Radar II")), ModuleEffectSourcesVirusStrengthProperty(fit, analyzer),
                ModuleEffectSourcesVirusCoherenceProperty(fit, analyzer), ModuleEffectSourcesVirusElementSlotsProperty(fit, analyzer),
                ModuleEffectSourcesWarpDisruptionStrengthProperty(fit, disruptor),
                ModuleEffectSourcesWarpStabilizationStrengthProperty(fit, disruptor), ReloadTime(fit, repairer),
            ).map { it?.value }
        }
        // The 5 and the 8 are Ints and must stay so, because Int 5 does not equal Double 5.0 in
        // list equality. The repairer has no reload time, so its entry is null.
        assertEquals(
            listOf(400.0, 15000.0, 180000.0, 10000.0, 6000.0, 5, 16.0, 17.0, 15.0, -35.0, 10.0, 3000.0, 96.0, 40.0, 60.0, 8, 1.0, 1.0, null),
            values
        )
    }

    @Test
    fun chargeColumnsShowTheChargesOwnProperty() {
        val values = composed {
            listOf(
                MissileFlightTimeProperty(Charge(eveData["Scourge Heavy Missile"])),
                ProbeScanTimeProperty(Charge(eveData["Core Scanner Probe I"])),
                ModuleEffectSourcesWebProbeStrength(Charge(eveData["Stasis Webification Probe"])),
            ).map { it?.value }
        }
        // A charge column takes only the charge, with no fit, so these values come from the
        // charge's own data.
        assertEquals(listOf(6000.0, 10000.0, -50.0), values)
    }

    @Test
    fun computedModuleValuesComeFromTheAmountDurationAndFit() {
        val neutralizer = module("Heavy Energy Neutralizer II")
        val nosferatu = module("Heavy Energy Nosferatu II")
        val booster = module("Large Shield Booster II")
        val fit = fit(listOf(neutralizer, nosferatu, booster))
        // The last three entries pair each computed source with a module of another kind, and each
        // such pair must give null rather than a number.
        val values = composed {
            listOf(
                ProjectedEnergyNeutralized(fit, neutralizer), ProjectedEnergyNeutralizedPerSecond(fit, neutralizer),
                ProjectedEnergySiphoned(fit, nosferatu), ProjectedEnergySiphonedPerSecond(fit, nosferatu),
                ShieldHpBoostedPerActivation(fit, booster), ShieldEhpBoostedPerActivation(fit, booster),
                ShieldEhpBoostRate(fit, booster), ProjectedEnergyNeutralizedPerSecond(fit, booster),
                ProjectedEnergySiphonedPerSecond(fit, neutralizer), ShieldEhpBoostRate(fit, nosferatu),
            )
        }
        // Neutralization resistance 0.75, durations 12 s and 4 s, mean shield resonance (1 + 0.875 + 0.625 + 0.5) / 4
        // = 0.75: 600 x 0.75; 600 / 12 x 0.75; 240 x 0.75; 240 / 12 x 0.75; 300; 300 / 0.75; 300 / 4 / 0.75.
        assertEquals(listOf(450.0, 37.5, 180.0, 15.0, 300.0, 400.0, 100.0, null, null, null), values)
    }

    @Test
    fun scansTakeTheFirstAffectedItemInFitOrder() {
        val fit = fit(
            listOf(
                module("ECM - Spatial Destabilizer II"), module("Heavy Missile Launcher II"),
                module("ECM - Spatial Destabilizer II", "Scourge Heavy Missile"),
                module("Heavy Missile Launcher II", "Scourge Heavy Missile"),
            ),
            listOf("Hammerhead II", "Hammerhead II"),
        )
        // A missile is loaded into the second jammer as well, so the charge scan is expected to
        // consider charges in every fitted module, not only in launchers.
        val (jammer1, _, jammer2, launcher) = fit.modules.all
        val (drone1, drone2) = fit.drones.all
        val ecm1 = jammer1.ecmStrength[SensorType.LADAR]!!
        val ecm2 = jammer2.ecmStrength[SensorType.LADAR]!!
        val velocity1 = jammer2.loadedCharge!!.missileVelocity!!
        val velocity2 = launcher.loadedCharge!!.missileVelocity!!
        // Sets are built in reverse fit order, yet the item earlier in the fit wins. Passing
        // {ecm2, ecm1} gives ecm1 and {ecm2} alone gives ecm2, and likewise for velocities and
        // drones. An empty set gives null.
        val found = composed {
            listOf(
                EcmEffectivenessEffectSource(fit, setOf(ecm2, ecm1)), EcmEffectivenessEffectSource(fit, setOf(ecm2)),
                EcmEffectivenessEffectSource(fit, emptySet()),
                MissileVelocitySource(fit, setOf(velocity2, velocity1)), MissileVelocitySource(fit, setOf(velocity2)),
                DroneTrackingSpeedEffectSource(fit, setOf(drone2.trackingSpeed!!, drone1.trackingSpeed!!)),
                DroneTrackingSpeedEffectSource(fit, setOf(drone2.trackingSpeed)),
            )
        }
        assertEquals(listOf(ecm1, ecm2, null, velocity1, velocity2, drone1.trackingSpeed, drone2.trackingSpeed), found)
    }

    @Test
    fun kindLimitedSourcesSkipModulesOfOtherKinds() {
        // Each pair is a module of another kind with the same property, then one of the source's kind.
        val m = listOf(
            "Large Remote Armor Repairer II", "Large Ancillary Armor Repairer", "Large Shield Booster II",
            "Large Ancillary Remote Shield Booster", "Large Hull Repairer II", "Large Remote Hull Repairer II",
            "Heavy Energy Nosferatu II", "Large Remote Capacitor Transmitter II", "Micro Jump Field Generator",
            "Shield Command Burst II", "Gyrostabilizer II", "425mm AutoCannon II",
        ).map { module(it) }
        val fit = fit(m)
        // filterNotNull keeps only the properties each module really has, so both modules of a
        // pair put their shared property into the set.
        val all = affected(
            m.flatMap { listOf(it.unchargedArmorHpRepaired, it.shieldHpBoosted, it.structureHpRepaired, it.energyTransferred,
                it.maxGroupActive, it.damageMultiplier) }.filterNotNull()
        )
        val found = composed {
            listOf(
                CommonEffectSources.ARMOR_REPAIR_AMOUNT(fit, all), ModuleEffectSourcesTriageRemoteShieldBoostAmount(fit, all),
                ModuleEffectSourcesTriageRemoteStructureRepairAmount(fit, all),
                ModuleEffectSourcesTriageRemoteEnergyTransferred(fit, all), MaxCommandBurstsActiveEffectSource(fit, all),
                TurretDamageAffectedProperty(fit, all), TurretDpsAffectedProperty(fit, all),
            )
        }
        // Each source must return the module at the odd index (1, 3, 5, 7, 9, 11), even though the
        // other-kind module before it holds the same property earlier in fit order.
        assertEquals(
            listOf(
                m[1].unchargedArmorHpRepaired, m[3].shieldHpBoosted, m[5].structureHpRepaired, m[7].energyTransferred,
                m[9].maxGroupActive, m[11].damageMultiplier, m[11].damageMultiplier,
            ),
            found
        )
    }

    @Test
    fun droneControlRangeNeedsDronesAndRepairTakesTheShieldBoostFirst() {
        // A fit without drones makes the drone control range source give null.
        val noDrones = fit()
        val fit = fit(drones = listOf("Medium Maintenance Bot I", "Medium Armor Maintenance Bot I"))
        // The first bot has both a shield amount and an armor amount, while the second has only an
        // armor amount.
        val (both, armorOnly) = fit.drones.all
        val found = composed {
            listOf(
                CommonEffectSources.DRONE_CONTROL_RANGE(noDrones, emptySet()),
                DroneRepairAmountSource(fit, setOf(both.armorHpRepaired!!, armorOnly.armorHpRepaired!!)),
                DroneRepairAmountSource(fit, setOf(both.shieldHpBoosted!!, armorOnly.armorHpRepaired)),
            )
        }
        // For a drone that has a shield amount, only that amount is checked. With both armor
        // amounts affected, the first bot is skipped and the second bot's armor amount is
        // returned. Once the first bot's shield amount is in the set, that shield amount wins.
        assertEquals(listOf(null, armorOnly.armorHpRepaired, both.shieldHpBoosted), found)
    }
}
