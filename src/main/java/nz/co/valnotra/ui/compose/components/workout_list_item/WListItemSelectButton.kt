/*
 * Renders a select toggle icon that crossfades between a selected drawable and a tinted add icon
 * whenever isSelected changes, and calls onClick on tap without a ripple. The preview shows both
 * states side by side.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

@Composable
fun WListItemSelectButton(isSelected: Boolean, onClick: () -> Unit) {
    Crossfade(
        targetState = isSelected,
        label = "itemListSelectButton"
    ) {
        // it is Crossfade's state for this content, not isSelected, so the old and new icons can
        // both be composed during the fade.
        val painter = if (it) {
            painterResource(R.drawable.ic_program_builder_item_selected)
        } else {
            painterResource(R.drawable.add_plus)
        }
        // size(48dp) followed by padding(12dp) leaves a 24dp area for the icon inside the 48dp
        // box.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(12.dp)
                .clickableWithoutRipple(onClick),
            colorFilter = when {
                // The selected drawable keeps its own colours; only the add icon is tinted with
                // colorSilverTree.
                it -> null
                else -> ColorFilter.tint(colorSilverTree)
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        Row {
            WListItemSelectButton(isSelected = false) {}
            WListItemSelectButton(isSelected = true) {}
        }
    }
}
