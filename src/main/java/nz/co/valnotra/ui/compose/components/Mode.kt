/*
 * Defines two row sizes, each fixing its row height.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Mode(val rowHeight: Dp) {
    Small(rowHeight = 36.dp),
    Default(rowHeight = 60.dp)
}
