/*
 * Renders one row of a program list: a 100dp rounded cover with the program title drawn over it, a
 * column of program details, and a progress indicator for subscribed programs. Coil loads the
 * cover, and its success listener writes the image's dominant color into state remembered by the
 * row, so the progress indicator recomposes in that color. ProgramInfo branches on whether the
 * item is a RealTimeProgramUI or a UserProgramUI to choose the header, the title's line limit and
 * the format of the summary line. The preview wraps an empty column in the app theme.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.AutoSizeText
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.ProgramIntensity
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.ProgressIndicator
import nz.co.valnotra.ui.workouts.compose.SharedFromLabel
import nz.co.valnotra.utils.getRealTimeDominantColor
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.string

/**
 * Each row is clickable without a ripple, and the whole row triggers onClick.
 */
@Composable
fun UserProgramListItem(modifier: Modifier = Modifier, item: UserProgramUI, onClick: () -> Unit) {
    // Progress color, replaced by the cover's dominant color once the image loads
    val programColor = remember { mutableStateOf(colorLightOrange) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple(onClick)
            .padding(start = 30.dp, end = 28.dp)
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Both the placeholder and the error image use the same drawable, so a failed load
            // still fills the square before the title is drawn over it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.customCover.imageUrl)
                    .placeholder(R.drawable.ic_valnotra_placeholder)
                    .error(R.drawable.ic_valnotra_placeholder)
                    .allowHardware(false)
                    .listener(
                        object : ImageRequest.Listener {
                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {
                                // If no dominant color is found, the state keeps its earlier
                                // value, so the indicator stays light orange.
                                result.drawable.getRealTimeDominantColor()
                                    ?.let { programColor.value = it }
                            }

                            // Cancel, error and start are ignored, which leaves the default
                            // progress color in place.
                            override fun onCancel(request: ImageRequest) {}
                            override fun onError(request: ImageRequest, result: ErrorResult) {}
                            override fun onStart(request: ImageRequest) {}
                        }
                    )
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Box draws its children in order, so the title sits on top of the cover, centered and
            // inset by 10dp.
            AutoSizeText(
                text = item.customCover.title,
                modifier = Modifier.padding(10.dp),
                style = textStyles.heavy20Italic,
                color = colorWhite,
                textAlign = TextAlign.Center
            )
        }

        // The weight gives the details column all the width left after the cover, the spacer and
        // the optional indicator, and aligns it to the row's bottom.
        ProgramInfo(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom),
            item = item
        )

        HorizontalSpacer(16.dp)

        // Only subscribed programs show progress, and they use whatever color the cover listener
        // has written so far.
        if (item.isSubscribed) {
            ProgressIndicator(
                modifier = Modifier.padding(top = 27.dp),
                progress = item.progress,
                progressColor = programColor.value,
            )
        }
    }
}

@Composable
private fun ProgramInfo(modifier: Modifier = Modifier, item: WorkoutProgramItemUI) {
    // The maximum height of 100dp matches the cover size, so the details never make the row taller
    // than the image.
    Column(
        modifier = modifier
            .heightIn(max = 100.dp)
            .padding(start = 15.dp, bottom = 4.dp)
    ) {
        when (item) {
            is RealTimeProgramUI -> {
                // The badge is followed by a weighted spacer, which pushes the title, summary and
                // intensity to the bottom of the 100dp column.
                if (item.isNew) {
                    Text(
                        text = stringResource(id = R.string.new_program),
                        style = textStyles.black8.copy(
                            letterSpacing = 0.125f.em
                        ),
                        color = colorWhite,
                        modifier = Modifier
                            .background(
                                colorBlack,
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                    )
                    Spacer(Modifier.weight(1f))
                }
            }
            is UserProgramUI -> {
                Row {
                    // The shared-from label and its 6dp gap appear only when sharedFrom is
                    // non-null, and the creation time follows on the same line.
                    item.sharedFrom?.let {
                        SharedFromLabel(sharedFrom = item.sharedFrom.string())
                        HorizontalSpacer(6.dp)
                    }
                    Text(
                        text = item.createdAgo.string(),
                        color = colorGrey,
                        style = textStyles.semibold12
                    )
                }
            }
        }

        // Keyed on weeksCount, so the plural is built again only when the count changes; the count
        // is both the plural quantity and the format argument.
        val weeks = remember(item.weeksCount) {
            R.plurals.weeks.pluralWithArgs(item.weeksCount, listOf(item.weeksCount))
        }
        // The title area is 140dp wide; for user programs it also takes the column's leftover
        // height, which centers the title vertically in that space.
        Box(
            modifier = Modifier
                .width(140.dp)
                .then(
                    when (item) {
                        is RealTimeProgramUI -> Modifier
                        is UserProgramUI -> Modifier.weight(1f)
                    }
                )
        ) {
            Text(
                text = item.title.uppercase(),
                style = textStyles.bold14.copy(
                    letterSpacing = 0.071428575f.em, lineHeight = 16.sp
                ),
                maxLines = when (item) {
                    is RealTimeProgramUI -> if (item.isNew) 2 else 3
                    is UserProgramUI -> 2
                },
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }

        VerticalSpacer(3.dp)
        // Real-time items read as days per week, then "  x  ", then weeks. For example, 3 workouts
        // per week over 4 weeks gives the 3-day plural followed by the 4-week plural. User items
        // read as weeks, a comma, then the workout count in lower case.
        Text(
            text = when (item) {
                is RealTimeProgramUI ->
                    pluralStringResource(R.plurals.days, item.workoutsPerWeek, item.workoutsPerWeek) +
                            "  x  ${weeks.string()}"

                is UserProgramUI ->
                    "${weeks.string()}, ${
                        pluralStringResource(
                            R.plurals.workouts_quantity,
                            item.workoutsCount,
                            item.workoutsCount
                        ).lowercase()
                    }"
            },
            color = colorGrey,
            style = textStyles.semibold14,
        )
        VerticalSpacer(8.dp)
        // Intensity sits 8dp below the summary line as the last element of the column.
        ProgramIntensity(intensity = item.intensity)
    }
}

/**
 * The previews render in light mode and on a 1280x2560px, 440dpi device spec with both night and
 * normal UI modes.
 */
@Preview("light mode")
@Preview(
    device = "spec:width=1280px,height=2560px,dpi=440",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "dark mode"
)
@Preview(
    device = "spec:width=1280px,height=2560px,dpi=440",
    showBackground = true,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL,
    name = "dark mode"
)
@Composable
private fun Preview() {
    ValnotraTheme {
        Column {
        }
    }
}
