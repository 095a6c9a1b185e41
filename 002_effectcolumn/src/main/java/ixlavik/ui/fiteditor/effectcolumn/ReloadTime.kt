/*
 * Returns the module's reload time property as it is; the fit argument is never read.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Time to reload the module. */
internal object ReloadTime {
    /**
     * The result is null when the module reports no reload time.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? = module.reloadTime
}
