/*
 * Builds composable content that shows a title in black text, cut off with an ellipsis after two
 * lines.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The returned lambda captures updatedTitle, so each call yields content fixed to that string;
 * lineHeight 16.sp replaces only the line spacing of regular15.
 */
@Composable
fun titlePlaceable(updatedTitle: String): @Composable () -> Unit = {
    val style = textStyles.regular15.copy(lineHeight = 16.sp)
    Text(
        updatedTitle,
        color = colorBlack,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style
    )
}
