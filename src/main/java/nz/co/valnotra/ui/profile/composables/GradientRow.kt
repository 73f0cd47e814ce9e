/*
 * Wraps content in a Surface whose modifier first applies drawBottomShadow with the given colour.
 * It then paints a brush-filled rounded rectangle using the given corner radius. The Surface
 * colour is left Unspecified, so the brush supplies the row's fill.
 */
package nz.co.valnotra.ui.profile.composables

import android.annotation.SuppressLint
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.components.drawBottomShadow
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

@SuppressLint("ModifierParameter")
@Composable
fun GradientRow(
    brush: Brush,
    shadowColor: Color,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 10.dp,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier
        .drawBottomShadow(shadowColor)
        .drawWithContent {
            val radius = cornerRadius.toPx()
            // Painting before drawContent keeps the fill behind the children. Reversing the order
            // would draw over them.
            drawRoundRect(brush = brush, cornerRadius = CornerRadius(radius, radius))
            drawContent()
        },
    color = Color.Unspecified,
    content = { content() }
)

@Preview
@Composable
private fun Preview() = ValnotraTheme {

}
