package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Delay before the module can be activated again. */
internal object ReactivationDelay {
    /**
     * The fit is ignored; null when the module has no reactivation delay.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? = module.reactivationDelay
}
