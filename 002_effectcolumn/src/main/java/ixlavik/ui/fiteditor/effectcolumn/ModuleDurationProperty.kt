/*
 * Supplies the module's activation duration attribute through a composable lambda taking a fit and
 * module.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/**
 * The fit is ignored; the property comes straight from the module.
 */
val moduleDurationProperty: @Composable (Fit, Module) -> AttributeProperty<Double> = { _, module ->
    module.activationDuration
}
