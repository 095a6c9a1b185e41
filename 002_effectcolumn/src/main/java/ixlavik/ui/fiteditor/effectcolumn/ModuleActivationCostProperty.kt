/*
 * Supplies the module's capacitor need attribute as its activation cost, through a composable
 * lambda.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/**
 * The fit argument is ignored, so the result depends only on the module.
 */
val MODULE_ACTIVATION_COST_PROPERTY: @Composable (Fit, Module) -> AttributeProperty<Double> = { _, module ->
    module.capacitorNeed
}
