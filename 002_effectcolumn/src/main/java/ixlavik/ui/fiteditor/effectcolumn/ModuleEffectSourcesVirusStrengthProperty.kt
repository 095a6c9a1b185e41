/*
 * Composable lookup that returns the given module's virus strength property; the fit argument is
 * not read.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

object ModuleEffectSourcesVirusStrengthProperty {
    @Composable
    operator fun invoke(
        fit: Fit,
        module: Module,
    ) = module.virusStrength
}
