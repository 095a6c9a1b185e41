/*
 * Returns the fit's targeting scan resolution as the effect-column property, without checking it
 * against any set of affected properties.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

/** Scan resolution of the fit's targeting. */
object ScanResolutionSource {
    @Composable
    operator fun invoke(fit: Fit): AttributeProperty<*>? = fit.targeting.scanResolution
}
