/*
 * Composable lookup that returns the given charge's stasis webification strength property, with no
 * fit or module involved.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.Charge

object ModuleEffectSourcesWebProbeStrength {
    @Composable
    operator fun invoke(charge: Charge) = charge.stasisWebificationStrength
}
