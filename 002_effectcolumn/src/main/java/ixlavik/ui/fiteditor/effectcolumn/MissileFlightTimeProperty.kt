package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Charge

/** Effect column: Missile Flight Time of the charge. */
internal object MissileFlightTimeProperty {
    /**
     * Passes through the charge's attribute, so null means the column shows nothing.
     */
    @Composable
    operator fun invoke(charge: Charge): AttributeProperty<Double>? =
        charge.missileFlightTime
}
