/*
 * Builds a pill-shaped, clickable filter chip in Compose. The text overload fills the generic chip
 * with a bold label followed by a close icon. The generic overload supplies the rounded Surface,
 * translucent green background and a fixed-height Row that hosts any RowScope content. Label and
 * icon are public composables that can also be used in custom chip content.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.nonScaledSp

@Composable
fun FilterChip(
    text: String,
    onClick: () -> Unit
) {
    FilterChip(
        onClick = onClick,
        contentPadding = PaddingValues(start = 10.dp, end = 2.dp),
    ) {
        FilterChipLabel(text)
        FilterChipCloseIcon()
    }

}

@Composable
fun FilterChip(
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(50f),
        color = Color(0x3382D8A7),
        contentColor = colorSilverTree,
    ) {
        Row(
            modifier = Modifier
                .height(30.dp)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

@Composable
fun FilterChipLabel(text: String) {
    Text(text, style = textStyles.bold12, fontSize = 12.sp.nonScaledSp)
}

@Composable
fun FilterChipCloseIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_rtw_filter_close),
        contentDescription = null,
        modifier = Modifier
            .size(25.dp),
        contentScale = ContentScale.None,
    )
}

/**
 * Shows Preview for [FilterChip]
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ValnotraTheme {
        // The empty trailing lambda is onClick, so tapping does nothing here.
        FilterChip(text = "New Releases") {

        }
    }
}
