/*
 * Inserts fixed empty gaps into Compose layouts: the vertical one sets only a height and the
 * horizontal one only a width. Because each is an extension on its scope, it can be called only
 * inside its matching column or row.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun ColumnScope.VerticalSpacer(
    height: Dp,
) {
    Spacer(Modifier.height(height))
}

@Composable
fun RowScope.HorizontalSpacer(
    width: Dp,
) {
    Spacer(Modifier.width(width))
}
