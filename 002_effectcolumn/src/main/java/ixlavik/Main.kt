/*
 * Builds one fixed fit from names looked up in the bundled game data and shows its effect-column
 * values in a desktop window. main resolves every ship, module, charge and drone name through
 * EveData before the window opens, so an unknown name stops start-up with NoSuchElementException.
 * FitEffectColumn holds two pieces of UI state, the selected module and the selected damage type.
 * Changing either through its dropdown recomposes the two columns, which hand labelled values to
 * ValueRows for printing in the order given.
 */
package ixlavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import compose.widgets.DropdownField
import compose.widgets.ExposedDropdownField
import eve.data.DamageType
import ixlavik.fitting.Charge
import ixlavik.fitting.DroneGroup
import ixlavik.fitting.Fit
import ixlavik.fitting.Module
import ixlavik.ui.fiteditor.effectcolumn.ARMOR_HP
import ixlavik.ui.fiteditor.effectcolumn.CAPACITOR_CAPACITY
import ixlavik.ui.fiteditor.effectcolumn.CAPACITOR_RECHARGE_TIME
import ixlavik.ui.fiteditor.effectcolumn.CARGO_CAPACITY
import ixlavik.ui.fiteditor.effectcolumn.CPU_OUTPUT
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSources
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesSHIELD_HP
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesSHIELD_RECHARGE_TIME
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesSIGNATURE_RADIUS
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesSPEED_LIMIT
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesSTRUCTURE_HP
import ixlavik.ui.fiteditor.effectcolumn.CommonEffectSourcesTARGETING_RANGE
import ixlavik.ui.fiteditor.effectcolumn.DRONE_BANDWIDTH
import ixlavik.ui.fiteditor.effectcolumn.DRONE_CONTROL_RANGE
import ixlavik.ui.fiteditor.effectcolumn.EcmResistanceEffectSource
import ixlavik.ui.fiteditor.effectcolumn.EnergyWarfareResistanceEffectSource
import ixlavik.ui.fiteditor.effectcolumn.InertiaModifierEffectSource
import ixlavik.ui.fiteditor.effectcolumn.JumpDriveConsumptionAmountEffectSource
import ixlavik.ui.fiteditor.effectcolumn.MODULE_ACTIVATION_COST_PROPERTY
import ixlavik.ui.fiteditor.effectcolumn.MassEffectSource
import ixlavik.ui.fiteditor.effectcolumn.MissileFlightTimeBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.MissileFlightTimeProperty
import ixlavik.ui.fiteditor.effectcolumn.MissileVelocityBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.MjfgRadiusProperty
import ixlavik.ui.fiteditor.effectcolumn.MjfgShipJumpCapProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesVirusCoherenceProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesVirusElementSlotsProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesVirusStrengthProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesWarpDisruptionStrengthProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesWarpStabilizationStrengthProperty
import ixlavik.ui.fiteditor.effectcolumn.ModuleEffectSourcesWebProbeStrength
import ixlavik.ui.fiteditor.effectcolumn.OptimalRangeBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.PowerOutputSource
import ixlavik.ui.fiteditor.effectcolumn.ProbeScanTimeProperty
import ixlavik.ui.fiteditor.effectcolumn.ProjectedEnergyNeutralized
import ixlavik.ui.fiteditor.effectcolumn.ProjectedEnergyNeutralizedPerSecond
import ixlavik.ui.fiteditor.effectcolumn.ProjectedEnergySiphoned
import ixlavik.ui.fiteditor.effectcolumn.ProjectedEnergySiphonedPerSecond
import ixlavik.ui.fiteditor.effectcolumn.ReactivationDelay
import ixlavik.ui.fiteditor.effectcolumn.ReloadTime
import ixlavik.ui.fiteditor.effectcolumn.RemoteAssistanceEffectivenessOnSelfSource
import ixlavik.ui.fiteditor.effectcolumn.RemoteRepairEffectivenessOnSelfSource
import ixlavik.ui.fiteditor.effectcolumn.ResistanceEffect
import ixlavik.ui.fiteditor.effectcolumn.ScanResolutionBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.ScanResolutionSource
import ixlavik.ui.fiteditor.effectcolumn.ScanStrengthBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.ScanTimeProperty
import ixlavik.ui.fiteditor.effectcolumn.SensorStrengthBonusProperty
import ixlavik.ui.fiteditor.effectcolumn.ShieldEhpBoostRate
import ixlavik.ui.fiteditor.effectcolumn.ShieldEhpBoostedPerActivation
import ixlavik.ui.fiteditor.effectcolumn.ShieldHpBoostedPerActivation
import ixlavik.ui.fiteditor.effectcolumn.moduleDurationProperty

fun main() {
    // The first touch of IxlavikContext runs its initializer, which reads and parses the whole
    // resource; a missing resource fails here with the NullPointerException from its !!.
    val eveData = IxlavikContext.eveData
    // Each pair is a module type name and, where it has one, the name of the charge loaded into
    // it; a null name yields a Module with no charge. The list order becomes fit order, which
    // decides the module selected first and which property the first-match scans in
    // CommonEffectSources return.
    val modules = listOf(
        "Large Shield Booster II" to null,
        "Heavy Energy Neutralizer II" to null,
        "Heavy Energy Nosferatu II" to null,
        "Heavy Missile Launcher II" to "Scourge Heavy Missile",
        "Core Probe Launcher II" to "Core Scanner Probe I",
        "Interdiction Sphere Launcher I" to "Stasis Webification Probe",
        "Micro Jump Field Generator" to null,
        "Missile Guidance Computer II" to null,
        "Tracking Computer II" to null,
        "Remote Sensor Dampener II" to null,
        "Ship Scanner II" to null,
        "ECCM - Radar II" to null,
        "Data Analyzer II" to null,
        "Warp Disruptor II" to null,
    ).map { (type, charge) -> Module(eveData[type], charge?.let { Charge(eveData[it]) }) }
    // Fit's constructor reads the ship type's required attributes at once, so a ship type lacking
    // one throws before application starts; the single drone group gives drones.all one entry.
    val fit = Fit(eveData["Apostle"], modules, listOf(DroneGroup(eveData["Hammerhead II"])))
    application {
        // Passing ::exitApplication as the close request makes closing the window end the
        // application and so the program; only the height is fixed, at 820 dp.
        Window(::exitApplication, rememberWindowState(height = 820.dp), title = "Apostle: effect column") {
            // MaterialTheme supplies the colours and typography that the Text calls below draw
            // with.
            MaterialTheme { FitEffectColumn(fit) }
        }
    }
}

/** The chosen module's effect-column values, and the fit's own values. */
@Composable
fun FitEffectColumn(fit: Fit) {
    // Keyed on fit, so a different Fit resets the selection to its first module; first() throws
    // NoSuchElementException for a fit with no modules. The state holds an instance taken from
    // fit.modules.all, which DropdownField needs, since DropdownFieldTest shows it rejects a
    // selected item outside its list with IllegalArgumentException.
    var module by remember(fit) { mutableStateOf(fit.modules.all.first()) }
    // Not keyed, so the chosen damage type survives a change of fit; it starts at EM.
    var damageType by remember { mutableStateOf(DamageType.EM) }
    // The left column is fixed at 420 dp and the right one follows after 24 dp of padding; each
    // has its own rememberScrollState, so the two scroll independently.
    Row(Modifier.padding(16.dp)) {
        Column(Modifier.width(420.dp).verticalScroll(rememberScrollState())) {
            // Items are labelled by type name, so two modules of the same type would show the same
            // text yet stay distinct items. The callback drops the index and stores the chosen
            // Module, which recomposes every row below that reads module.
            DropdownField(fit.modules.all, module, onItemSelected = { _, item -> module = item }, itemToString = { it.type.name })
            // Every row is recomputed from the current fit and module on each recomposition.
            // Entries ending in ?.value turn a null source into a null value, which ValueRows
            // leaves out. The energy and shield-boost entries are passed as they are returned and
            // printed through their toString.
            ValueRows(
                "Activation cost" to MODULE_ACTIVATION_COST_PROPERTY(fit, module).value,
                "Duration" to moduleDurationProperty(fit, module).value,
                "Reactivation delay" to ReactivationDelay(fit, module)?.value,
                "Reload time" to ReloadTime(fit, module)?.value,
                "MJFG radius" to MjfgRadiusProperty(fit, module)?.value,
                "MJFG ship jump cap" to MjfgShipJumpCapProperty(fit, module)?.value,
                "Missile flight time bonus" to MissileFlightTimeBonusProperty(fit, module)?.value,
                "Missile velocity bonus" to MissileVelocityBonusProperty(fit, module)?.value,
                "Optimal range bonus" to OptimalRangeBonusProperty(fit, module)?.value,
                "Scan resolution bonus" to ScanResolutionBonusProperty(fit, module)?.value,
                "Scan strength bonus" to ScanStrengthBonusProperty(fit, module)?.value,
                "Scan time" to ScanTimeProperty(fit, module)?.value,
                "Sensor strength bonus" to SensorStrengthBonusProperty(fit, module)?.value,
                "Virus strength" to ModuleEffectSourcesVirusStrengthProperty(fit, module)?.value,
                "Virus coherence" to ModuleEffectSourcesVirusCoherenceProperty(fit, module)?.value,
                "Virus element slots" to ModuleEffectSourcesVirusElementSlotsProperty(fit, module)?.value,
                "Warp disruption strength" to ModuleEffectSourcesWarpDisruptionStrengthProperty(fit, module)?.value,
                "Warp stabilization strength" to ModuleEffectSourcesWarpStabilizationStrengthProperty(fit, module)?.value,
                "Energy neutralized" to ProjectedEnergyNeutralized(fit, module),
                "Energy neutralized per second" to ProjectedEnergyNeutralizedPerSecond(fit, module),
                "Energy siphoned" to ProjectedEnergySiphoned(fit, module),
                "Energy siphoned per second" to ProjectedEnergySiphonedPerSecond(fit, module),
                "Shield HP boosted per activation" to ShieldHpBoostedPerActivation(fit, module),
                "Shield EHP boosted per activation" to ShieldEhpBoostedPerActivation(fit, module),
                "Shield EHP boost rate" to ShieldEhpBoostRate(fit, module),
            )
            // Shown only when the selected module has a loaded charge: with the list in main,
            // choosing Heavy Missile Launcher II adds "Charge: Scourge Heavy Missile" and its
            // rows, while Large Shield Booster II adds nothing.
            module.loadedCharge?.let { charge ->
                Text("Charge: ${charge.type.name}", Modifier.padding(top = 8.dp))
                // These sources take the Charge alone rather than the fit and module.
                ValueRows(
                    "Missile flight time" to MissileFlightTimeProperty(charge)?.value,
                    "Probe scan time" to ProbeScanTimeProperty(charge)?.value,
                    "Web probe strength" to ModuleEffectSourcesWebProbeStrength(charge)?.value,
                )
            }
        }
        Column(Modifier.padding(start = 24.dp).verticalScroll(rememberScrollState())) {
            // The field passes the selected entry's label and whether the menu is open to
            // selectedItemContent, so the anchor ends in ▼ while the menu is closed and ▲ while it
            // is open. The callback keeps only the chosen enum entry, out of the four in
            // declaration order.
            ExposedDropdownField(
                DamageType.entries,
                damageType,
                onItemSelected = { _, item -> damageType = item },
                selectedItemContent = { label, expanded -> Text("Damage type: $label ${if (expanded) "▲" else "▼"}") }
            )
            // Labels interpolate the enum name, so with THERMAL chosen the first resonance row
            // reads "Armor THERMAL resonance". Each resonance row calls ResistanceEffect with a
            // lambda picking one defense layer of the fit plus the damage type, then invokes the
            // result with fit. None of the rows in this column takes the selected module.
            ValueRows(
                "Armor HP" to CommonEffectSources.ARMOR_HP(fit).value,
                "Shield HP" to CommonEffectSourcesSHIELD_HP(fit).value,
                "Structure HP" to CommonEffectSourcesSTRUCTURE_HP(fit).value,
                "Armor $damageType resonance" to ResistanceEffect({ it.defenses.armor }, damageType)(fit)?.value,
                "Shield $damageType resonance" to ResistanceEffect({ it.defenses.shield }, damageType)(fit)?.value,
                "Structure $damageType resonance" to ResistanceEffect({ it.defenses.structure }, damageType)(fit)?.value,
                "Shield recharge time" to CommonEffectSourcesSHIELD_RECHARGE_TIME(fit).value,
                "Capacitor capacity" to CommonEffectSources.CAPACITOR_CAPACITY(fit).value,
                "Capacitor recharge time" to CommonEffectSources.CAPACITOR_RECHARGE_TIME(fit).value,
                "CPU output" to CommonEffectSources.CPU_OUTPUT(fit).value,
                "Power output" to PowerOutputSource(fit)?.value,
                "Cargo capacity" to CommonEffectSources.CARGO_CAPACITY(fit).value,
                "Drone bandwidth" to CommonEffectSources.DRONE_BANDWIDTH(fit).value,
                "Drone control range" to CommonEffectSources.DRONE_CONTROL_RANGE(fit, emptySet())?.value,
                "Signature radius" to CommonEffectSourcesSIGNATURE_RADIUS(fit).value,
                "Speed limit" to CommonEffectSourcesSPEED_LIMIT(fit).value,
                "Inertia modifier" to InertiaModifierEffectSource(fit)?.value,
                "Mass" to MassEffectSource(fit)?.value,
                "Targeting range" to CommonEffectSourcesTARGETING_RANGE(fit).value,
                "Scan resolution" to ScanResolutionSource(fit)?.value,
                "ECM resistance" to EcmResistanceEffectSource(fit)?.value,
                "Energy neutralization resistance" to EnergyWarfareResistanceEffectSource(fit)?.value,
                "Jump drive consumption" to JumpDriveConsumptionAmountEffectSource(fit, emptySet())?.value,
                "Remote repair effectiveness" to RemoteRepairEffectivenessOnSelfSource(fit)?.value,
                "Remote assistance effectiveness" to RemoteAssistanceEffectivenessOnSelfSource(fit)?.value,
            )
        }
    }
}

/** One text row a value, leaving out those that are null. */
@Composable
private fun ValueRows(vararg rows: Pair<String, Any?>) {
    // Rows keep argument order, and a null value drops its row rather than printing null. Other
    // values go through toString, so a pair "Mass" to 2500.0 prints as "Mass: 2500.0".
    for ((label, value) in rows) {
        if (value != null) Text("$label: $value")
    }
}
