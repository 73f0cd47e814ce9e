/*
 * Describes a rest entry in a workout list and draws it as a Compose row. The data class carries
 * an id, an image URI and a title and description as TextResources, and its workout type is always
 * Rest. RestWorkoutListItem places an 80 dp cropped thumbnail, loaded asynchronously through Coil,
 * beside the title and description. The display mode chooses the default end padding and whether a
 * trailing delete icon is drawn. Taps on that icon go to the caller's callback.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * Rest entries carry no date, duration or level. The title and description are resolved to strings
 * only when the item is rendered.
 */
data class RestWorkoutListItemInfo(
    override val id: String,
    val imageUri: String,
    val title: TextResource,
    val description: TextResource
) : WorkoutListItem {
    /**
     * This is a getter rather than a constructor value, so every instance reports Rest and copy()
     * cannot change it.
     */
    override val workoutType: WorkoutType
        get() = WorkoutType.Rest
}

/**
 * The item keeps no state of its own: it only forwards delete taps through
 * onDeleteBuilderItemClick. The default contentPadding depends on displayMode, so passing only a
 * mode also changes the end inset.
 */
@Composable
fun RestWorkoutListItem(
    info: RestWorkoutListItemInfo,
    modifier: Modifier = Modifier,
    displayMode: RestWorkoutListItemDisplayMode = RestWorkoutListItemDisplayMode.ProgramItem,
    contentPadding: PaddingValues = PaddingValues(
        start = 28.dp,
        end = when (displayMode) {
            RestWorkoutListItemDisplayMode.ProgramItem -> 30.dp
            // In ProgramBuilderItem the end inset is 0 dp, and the 38 dp delete box takes that
            // edge instead.
            RestWorkoutListItemDisplayMode.ProgramBuilderItem -> 0.dp
        }
    ),
    imageColorFilter: ColorFilter? = null,
    onDeleteBuilderItemClick: () -> Unit = {},
) {
    // IntrinsicSize.Min sets the row height to its children's minimum intrinsic height. This gives
    // the delete Box's fillMaxHeight a bounded height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text side all the width left after the optional delete icon. Long
        // text therefore ellipsizes instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The placeholder drawable shows while the image loads and again if the load
                // fails. allowHardware(false) requests a software bitmap, and a null
                // imageColorFilter draws the thumbnail unchanged.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(info.imageUri)
                            .placeholder(R.drawable.ic_valnotra_placeholder)
                            .error(R.drawable.ic_valnotra_placeholder)
                            .allowHardware(false)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                    colorFilter = imageColorFilter
                )

                // This leaves a 15 dp gap after the 80 dp thumbnail. Weight 1 bounds the text
                // width so the overflow settings below can take effect.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title wraps to at most two lines and then ellipsizes. Its letter spacing
                    // is given in em, so it scales with the font size.
                    Text(
                        text = info.title.string(),
                        style = textStyles.bold14.copy(
                            letterSpacing = 0.071428575f.em
                        ),
                        color = colorBlack,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    VerticalSpacer(6.dp)
                    // No maxLines is set here, so the description can wrap and is cut with an
                    // ellipsis only if the available height runs out.
                    Text(
                        text = info.description.string(),
                        style = textStyles.semibold14,
                        color = colorGrey,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // Delete button is only shown while editing in the program builder
        if (displayMode == RestWorkoutListItemDisplayMode.ProgramBuilderItem) {
            // Filling the row height with a vertical bias of -0.15 centres the icon horizontally
            // and sets it slightly above the middle. A bias of -1 would be the top and 0 the
            // centre.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = BiasAlignment(
                    horizontalBias = 0f,
                    verticalBias = -0.15f
                )
            ) {
                // clickableWithoutRipple comes after padding, so only the inner 18 dp square (38
                // minus 2 × 10) responds to taps.
                Image(
                    painter = painterResource(R.drawable.ic_close_thin),
                    contentDescription = null,
                    modifier = Modifier
                        .size(38.dp)
                        .padding(10.dp)
                        .clickableWithoutRipple(onDeleteBuilderItemClick),
                    colorFilter = ColorFilter.tint(colorGreyHalf)
                )
            }
        }
    }
}

/**
 * This preview renders both display modes so the padding and the delete icon can be compared.
 */
@Preview
@Composable
private fun PreviewRestWorkoutListItem() {
    ValnotraTheme {
        RestWorkoutListItem(
            info = RestWorkoutListItemInfo(
                id = "",
                title = "Rest".res(),
                description = "15s  •  1min".res(),
                imageUri = ""
            ),
            displayMode = RestWorkoutListItemDisplayMode.ProgramItem
        )
        RestWorkoutListItem(
            info = RestWorkoutListItemInfo(
                id = "",
                title = "Rest".res(),
                description = "15s  •  1min".res(),
                imageUri = ""
            ),
            displayMode = RestWorkoutListItemDisplayMode.ProgramBuilderItem
        )
    }
}
