package nz.co.valnotra.utils

import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.drawable.toBitmapOrNull

// Samples the pixel at (10, 10) of the rendered drawable
fun Drawable.getRealTimeDominantColor(): Color? {
    // Returns null when no bitmap can be made or the bitmap is smaller than 11x11 pixels.
    return this.toBitmapOrNull()?.takeIf { it.width > 10 && it.height > 10 }?.let {
        Color(
            it.getPixel(10, 10)
        )
    }
}
