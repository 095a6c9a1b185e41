package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import eve.data.SensorType
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** The module's sensor strength bonus for the first sensor type. */
internal object SensorStrengthBonusProperty {
    /**
     * Only the first SensorType entry is read; bonuses for other sensor types are not consulted.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? =
        module.sensorStrengthBonus[SensorType.entries.first()]
}
