/*
 * Scans the fitted modules in order for a signature radius bonus property present in the affected
 * set. A module without that attribute contributes null and is passed over.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesTARGET_PAINTER_EFFECTIVENESS {
    /**
     * Returns null when no module's signature radius bonus is affected. With several matches, only
     * the first module's property is returned.
     */
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
        // The first module property that is among the affected ones
        return fit.modules.all.firstNotNullOfOrNull {
            it.signatureRadiusBonus?.takeIf { property -> property in affectedProperties }
        }
    }
}
