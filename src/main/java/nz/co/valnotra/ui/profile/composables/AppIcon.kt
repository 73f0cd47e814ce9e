package nz.co.valnotra.ui.profile.composables

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A decorative icon (no content description) in the given tint.
 */
@Composable
fun AppIcon(painter: Painter, tint: Color = LocalContentColor.current) {
    // A null content description keeps the icon out of accessibility announcements, so the parent
    // must carry any label.
    Icon(painter = painter, contentDescription = null, tint = tint)
}
