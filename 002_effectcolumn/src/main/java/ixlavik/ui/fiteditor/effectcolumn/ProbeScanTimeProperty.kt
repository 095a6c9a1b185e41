package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge

/** Effect column: Probe Scan Time, read from the charge's missile flight time attribute. */
internal object ProbeScanTimeProperty {
    /**
     * Shares its source with MissileFlightTimeProperty, so both columns always show the same
     * value.
     */
    @Composable
    operator fun invoke(charge: Charge): AttributeProperty<Double>? =
        charge.missileFlightTime
}
