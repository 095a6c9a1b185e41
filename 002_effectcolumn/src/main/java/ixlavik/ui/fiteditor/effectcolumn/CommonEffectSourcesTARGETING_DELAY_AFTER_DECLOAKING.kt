/*
 * Scans the modules in fit order for a decloak targeting delay property contained in the caller's
 * set, comparing instances by identity.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesTARGETING_DELAY_AFTER_DECLOAKING {
    /**
     * Returns null when no modules are fitted or none has an affected decloak targeting delay.
     * Earlier modules take precedence over later ones.
     */
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
        // The first module property that is among the affected ones
        return fit.modules.all.firstNotNullOfOrNull {
            // A module without the attribute yields null and is passed over, so the scan moves on
            // to the next module.
            it.decloakTargetingDelay?.takeIf { property -> property in affectedProperties }
        }
    }
}
