package nz.co.valnotra.ui.compose.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Text that shrinks its font, 10% a step, until it fits the space it is given; it is drawn only
 * once it fits, so no overflowing frame is shown. A new text starts again from the style's size.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    // A style without a font size starts from 14sp, so there is always a number to shrink and to
    // scale the line height by.
    val initialFontSize = if (style.fontSize.isUnspecified) 14.sp else style.fontSize
    // Keyed on the text and the start size, so a new text or style starts again from the full size
    // instead of the last shrunk one.
    var fontSize: TextUnit by remember(text, initialFontSize) { mutableStateOf(initialFontSize) }
    // Reset with the size, so a new text stays hidden until it has fitted.
    var readyToDraw by remember(text, initialFontSize) { mutableStateOf(false) }

    // Each overflowing layout cuts the size to 90% and lays out again, e.g. 20sp, 18sp, 16.2sp,
    // until one fits and the text is drawn.
    androidx.compose.material.Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        textAlign = textAlign,
        // Line height shrinks with the font, so lines keep their proportions
        style = style.copy(
            fontSize = fontSize,
            lineHeight = if (style.lineHeight.isUnspecified) style.lineHeight else style.lineHeight * (fontSize.value / initialFontSize.value)
        ),
        softWrap = true,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth) fontSize *= 0.9f
            else readyToDraw = true
        }
    )
}
