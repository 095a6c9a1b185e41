/*
 * Composable lookup that returns the given module's virus element slots property; the fit argument
 * is not read.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

object ModuleEffectSourcesVirusElementSlotsProperty {
    @Composable
    operator fun invoke(
        fit: Fit,
        module: Module,
    ) = module.virusElementSlots
}
