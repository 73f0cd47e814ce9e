/*
 * Shows a workout thumbnail loaded from a URL with Coil, clipped to 12dp rounded corners and
 * optionally tinted by the caller's colour filter. When showNewBadge is true, a small dot is drawn
 * over the image's top-left corner, and the image's 2dp start and top padding lets the dot overlap
 * its edge.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.oxfordBlue

@Composable
fun WListItemImage(
    imageUrl: String,
    size: DpSize,
    showNewBadge: Boolean = false,
    colorFilter: ColorFilter? = null
) {
    val context = LocalContext.current
    // The same drawable is used as the loading placeholder and the error image, so a failed load
    // still shows it.
    val placeholder = R.drawable.ic_valnotra_placeholder
    // allowHardware(false) asks Coil for software bitmaps, and crossfade fades the loaded image in
    // over the placeholder.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageUrl)
            .scale(Scale.FILL)
            .placeholder(placeholder)
            .error(placeholder)
            .crossfade(true)
            .allowHardware(false)
            .build()
    )
    // TopStart stacks the badge, which is composed after the image, over the image's top-left
    // corner.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.dp, top = 2.dp)
                .size(size)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )
        if (showNewBadge) {
            // "New" dot in the top-left corner: white ring around a blue centre
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .drawBehind {
                        // Clipping to the 12dp box trims the white circle. Centred at 4dp with an
                        // 8dp radius, it spans -4dp to 12dp, so only the part from 0 to 12dp
                        // shows.
                        clipRect {
                            drawCircle(
                                color = colorWhite,
                                radius = 8.dp.toPx(),
                                center = Offset((4.dp).toPx(), (4.dp).toPx())
                            )
                            // This circle is drawn second so it sits on top of the white one. Its
                            // 4dp radius at a 4dp centre spans 0 to 8dp, which leaves a 4dp white
                            // band on its right and lower sides.
                            drawCircle(
                                color = oxfordBlue,
                                radius = 4.dp.toPx(),
                                center = Offset((4.dp).toPx(), (4.dp).toPx())
                            )
                        }
                    }
            )
        }
    }
}
