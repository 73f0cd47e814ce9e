/*
 * Appends the minimum-size layout element to this modifier chain, defaulting to 48 dp.
 */
package nz.co.valnotra.ui.compose.components.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.customMinimumInteractiveComponentSize(minSize: Dp = 48.dp): Modifier =
    this.then(CustomMinimumInteractiveModifier(minSize))
