/*
 * Converts a text size so system font scaling cancels out: 16.sp at fontScale 2 becomes 8.sp.
 */
package nz.co.valnotra.ui.extra

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val TextUnit.nonScaledSp: TextUnit
    @Composable get() {
        return (value / LocalDensity.current.fontScale).sp
    }
