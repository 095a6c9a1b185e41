/*
 * Looks for the first fitted module whose own targeting range bonus instance is in the affected
 * set. A bonus of equal value on another module does not match, since equality is identity.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

object CommonEffectSourcesTARGETING_RANGE_DAMPENING {
    /**
     * Returns null when no module's targeting range bonus is affected, including when no modules
     * are fitted. Module order decides which match is returned.
     */
    @Composable
    operator fun invoke(fit: Fit, affectedProperties: Set<AttributeProperty<*>>): AttributeProperty<*>? {
        // The first module property that is among the affected ones
        return fit.modules.all.firstNotNullOfOrNull {
            it.targetingRangeBonus?.takeIf { property -> property in affectedProperties }
        }
    }
}
