/*
 * Draws a water-intake tracker: a header showing the litres logged, then a row of square cells.
 * Each logged glass shows as a filled cell, then one add cell, then empty cells for the rest. The
 * count is read from glassCountState on every recomposition and is never changed here. Taps are
 * passed back through onAddGlass and onRemoveGlass, so the caller must update the state for the
 * row to change.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.drawBottomShadow
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorPuertoRico
import nz.co.valnotra.ui.compose.theme.oxfordBlue

/**
 * The add cell is hidden only when the count equals this value, while the empty-cell loop below
 * uses the literal 7; the row totals eight cells only while 7 equals GLASS_COUNT - 1.
 */
private const val GLASS_COUNT = 8

@Composable
fun WaterSection(
    glassCountState: State<Int>,
    onAddGlass: () -> Unit,
    onRemoveGlass: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .padding(top = 20.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileSectionHeader(
            title = "WATER",
            subtitle = "8 glasses recommended"
        ) {
            // Each glass counts as 0.25 L
            val waterLitres =
                String.format("%.2f", (glassCountState.value * 0.25))
            ProfileSectionHeaderData(
                title = "${waterLitres.replace(".", ",")}L",
                subtitle = "today",
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every filled cell gets the same onRemoveGlass callback, so tapping any filled cell
            // removes one glass, not that particular glass.
            repeat(glassCountState.value) {
                WaterCell(
                    state = WaterCellState.Filled,
                    onClick = onRemoveGlass
                )
            }

            if (glassCountState.value != GLASS_COUNT) {
                WaterCell(
                    state = WaterCellState.Add,
                    onClick = onAddGlass
                )
            }

            // Remaining slots after the filled cells and the add cell
            repeat(7 - glassCountState.value) {
                WaterCell(
                    state = WaterCellState.Empty,
                    onClick = {}
                )
            }
        }
    }
}

/**
 * Declared on RowScope so that weight(1f) is available; each cell gets an equal share of the row
 * width, is capped at 37dp and is kept square by aspectRatio.
 */
@Composable
private fun RowScope.WaterCell(
    state: WaterCellState,
    onClick: () -> Unit
) {
    // Only filled cells get the gradient; the add and empty cells share the same light solid fill.
    val brush = when (state) {
        WaterCellState.Filled -> {
            Brush.linearGradient(
                listOf(
                    Color(0xFF65DFD6),
                    Color(0xFF57AFC3),
                )
            )
        }

        else -> {
            SolidColor(Color(0xFFF7F8F9))
        }
    }

    Box(
        modifier = Modifier
            .weight(1f)
            .widthIn(max = 37.dp)
            .aspectRatio(1f)
            .drawBottomShadow(
                color = colorPuertoRico,
                blur = 10.dp,
                skip = state == WaterCellState.Filled
            )
            .background(
                brush = brush,
                shape = RoundedCornerShape(30)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            WaterCellState.Filled -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_water_drop),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White
                )
            }

            WaterCellState.Add -> {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = oxfordBlue
                )
            }

            // Empty cells draw no icon, and their onClick is an empty lambda, so tapping them does
            // nothing.
            WaterCellState.Empty -> {
                /* No-op */
            }
        }
    }
}

/**
 * Shows four glasses; the callbacks are empty, so taps in the preview never change the count.
 */
@Preview(showBackground = true)
@Composable
private fun WaterSectionPreview() {
    ValnotraTheme {
        WaterSection(
            remember {
                mutableIntStateOf(4)
            },
            onAddGlass = {

            },
            onRemoveGlass = {

            }
        )
    }
}
