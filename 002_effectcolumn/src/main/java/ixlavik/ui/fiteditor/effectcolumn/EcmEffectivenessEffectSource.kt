package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.SensorType
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

internal object EcmEffectivenessEffectSource {
    /**
     * SensorType.entries order decides which strength wins; a module with no ECM strength yields
     * null.
     */
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? =
        with(CommonEffectSources) {
            // The ECM strength of the first sensor type the module has one for
            fit.anyAffectedModuleProperty(affectedProperties) { module ->
                SensorType.entries.firstNotNullOfOrNull { module.ecmStrength[it] }
            }
        }
}
