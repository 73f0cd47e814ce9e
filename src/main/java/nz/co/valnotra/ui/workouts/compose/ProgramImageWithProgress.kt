/*
 * Shows a network image cropped to a circle and, when a progress value is given, draws a ring
 * around it in a color taken from the loaded image. The image request's listener writes that color
 * into remembered state, which the ring drawing reads, and passes it to onProgramColorResolved.
 * The listener also records whether loading succeeded, and the overlay text is shown only after a
 * success. Until a color is found, the ring uses colorLightOrange.
 */
package nz.co.valnotra.ui.workouts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.AutoSizeText
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.getRealTimeDominantColor

/**
 * The outer box is imageSize plus totalPadding, so the ring fits around the image: with a 96dp
 * image and the defaults it is 96 + 32 = 128dp.
 */
@Composable
fun ProgramImageWithProgress(
    imageUrl: String,
    imageSize: Dp,
    modifier: Modifier = Modifier,
    progress: Int? = null,
    progressPadding: Dp = 12.dp,
    progressStrokeWidth: Dp = 8.dp,
    imageText: String? = null,
    imageTextStyle: TextStyle = textStyles.heavy30Italic.copy(color = colorWhite, fontSize = 34.sp),
    onProgramColorResolved: (color: Color) -> Unit = {}
) {
    // Remembered so the extracted color survives recomposition. It only changes when the success
    // listener gets a non-null dominant color.
    var programColor by remember { mutableStateOf(colorLightOrange) }
    // Set false on error and true on success. It decides whether imageText is drawn.
    var isImageLoaded by remember { mutableStateOf(false) }
    // Padding on both sides plus one stroke width (half a stroke per side): 12 * 2 + 8 = 32dp with
    // the defaults.
    val totalPadding = progressPadding * 2f + progressStrokeWidth

    Box(
        modifier = modifier
            .size(imageSize + totalPadding)
            .drawBehind {
                // Faded full ring as the track, then the progress arc starting at the top
                progress?.let {
                    // Progress is read as a percentage of a full turn, so 80 gives a 288 degree
                    // sweep.
                    val sweepAngle = 360f * (it.toFloat() / 100f)
                    // Both arcs are inset by half the stroke width, because a stroke is centred on
                    // its path and would otherwise be clipped at the box edges.
                    drawArc(
                        color = programColor.copy(alpha = 0.2f),
                        startAngle = 0f,
                        sweepAngle = 360f,
                        useCenter = false,
                        topLeft = Offset(progressStrokeWidth.toPx() / 2f, progressStrokeWidth.toPx() / 2f),
                        size = Size(size.width - progressStrokeWidth.toPx(), size.height - progressStrokeWidth.toPx()),
                        style = Stroke(width = progressStrokeWidth.toPx(), cap = StrokeCap.Round)
                    )

                    // Compose measures angles clockwise from three o'clock, so -90 starts the arc
                    // at twelve o'clock.
                    drawArc(
                        color = programColor,
                        startAngle = -90f,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        topLeft = Offset(progressStrokeWidth.toPx() / 2f, progressStrokeWidth.toPx() / 2f),
                        size = Size(size.width - progressStrokeWidth.toPx(), size.height - progressStrokeWidth.toPx()),
                        style = Stroke(width = progressStrokeWidth.toPx(), cap = StrokeCap.Round)
                    )
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        // The request is rebuilt on each recomposition of this box. Turning off hardware bitmaps
        // keeps the decoded image in software memory, so its pixels can be read for the dominant
        // color.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .placeholder(R.drawable.ic_valnotra_placeholder)
            .error(R.drawable.ic_valnotra_placeholder)
            .allowHardware(false)
            .listener(
                object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        isImageLoaded = false
                    }

                    override fun onStart(request: ImageRequest) {}

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // If no dominant color is returned, the ring keeps its current color and
                        // the callback is not called.
                        result.drawable.getRealTimeDominantColor()?.let { color ->
                            programColor = color
                            onProgramColorResolved(color)
                        }

                        // This is set after the color step, so the text shows only once the image
                        // has loaded successfully.
                        isImageLoaded = true
                    }
                }
            )
            .build()

        // The image is centred in the larger box, which leaves half of totalPadding on each side
        // for the ring.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        // The text needs both a non-null imageText and a successful load, so it stays hidden while
        // the placeholder or error drawable is shown.
        imageText?.takeIf { isImageLoaded }?.let {
            AutoSizeText(
                imageText,
                Modifier.padding(totalPadding / 2f),
                imageTextStyle,
                colorWhite,
                TextAlign.Center
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewDefault() {
    ValnotraTheme { ProgramImageWithProgress("", 96.dp, modifier = Modifier.background(Color.Black)) }
}

@PreviewLightDark
@Composable
private fun PreviewCustom() {
    // With progress 80, the ring draws the faded full track plus a 288 degree arc.
    ValnotraTheme { ProgramImageWithProgress("", 96.dp, progress = 80, modifier = Modifier.background(Color.Black)) }
}

@PreviewLightDark
@Composable
private fun PreviewCustomImage() {
    ValnotraTheme { ProgramImageWithProgress("", 96.dp, progress = 80, imageText = "A", modifier = Modifier.background(Color.Black)) }
}
