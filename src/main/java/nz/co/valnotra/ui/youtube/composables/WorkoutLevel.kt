package nz.co.valnotra.ui.youtube.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

/**
 * Draws a row of maxLevel difficulty icons spaced 2 dp apart. The first level icons are filled and
 * the rest are empty. The preview shows level 2 out of the default 3.
 */
@Composable
fun WorkoutLevel(
    modifier: Modifier = Modifier,
    level: Int,
    maxLevel: Int = 3,
    filledIcon: Int = R.drawable.ic_difficulty_filled,
    emptyIcon: Int = R.drawable.ic_difficulty_empty
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(maxLevel) {
            // The repeat index is zero-based, so icon index i is filled when level is at least i +
            // 1. With level 2 and maxLevel 3, indices 0 and 1 are filled and index 2 is empty. A
            // level of 0 or less leaves every icon empty, and a level above maxLevel fills them
            // all.
            Image(
                painter = painterResource(
                    id = if (level >= it + 1) filledIcon else emptyIcon
                ),
                contentDescription = null
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ValnotraTheme {
        WorkoutLevel(level = 2)
    }
}
