/*
 * Passes a module's MJFG radius attribute straight through as its effect column value, null
 * included.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: MJFG Radius of the module. */
internal object MjfgRadiusProperty {
    /**
     * The radius is returned unchanged, with no scaling applied.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        module: Module
    ): AttributeProperty<Double>? =
        module.mjfgRadius
}
