/*
 * Returns the fit's armor hit-point property; the result is never null.
 */
package ixlavik.ui.fiteditor.effectcolumn

import androidx.compose.runtime.Composable
import ixlavik.fitting.AttributeProperty
import ixlavik.fitting.Fit

@Composable
internal fun CommonEffectSources.ARMOR_HP(fit: Fit): AttributeProperty<*> =
    fit.defenses.armor.hp
