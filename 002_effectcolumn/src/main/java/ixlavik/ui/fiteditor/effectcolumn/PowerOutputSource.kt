package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** Total power output of the fit. */
object PowerOutputSource {
    /**
     * Needs no affected-property set and returns the fitting's total power property directly.
     */
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? = fit.fitting.power.totalProperty
}
