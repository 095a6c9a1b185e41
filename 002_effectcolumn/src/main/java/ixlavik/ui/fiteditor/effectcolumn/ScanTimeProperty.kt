package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Scan time, taken from the module's literal duration. */
internal object ScanTimeProperty {
    /**
     * Reuses the literal duration as the scan time; null when the module has none.
     */
    @Composable
    operator fun invoke(unused: Fit, module: Module): AttributeProperty<Double>? = module.literalDuration
}
