package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit
import ixlavik.fitting.Module

/** Effect column: MJFG Ship Jump Cap of the module. */
internal object MjfgShipJumpCapProperty {
    /**
     * Reads mjdShipJumpCap as an Int, unlike the Double-valued columns; the fit is unused.
     */
    @Composable
    operator fun invoke(
        fit: Fit,
        module: Module
    ): AttributeProperty<Int>? =
        module.mjdShipJumpCap
}
