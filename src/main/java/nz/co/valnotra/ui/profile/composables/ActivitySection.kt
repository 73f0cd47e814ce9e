/*
 * Renders a profile card that summarises a week of activity. A header shows the week number,
 * completed workouts out of six and total minutes, followed by one compact row per day with a dot
 * beside today's row, and a button to add a personal activity. Every figure is read from the
 * single State<ActivitySectionData>, so a new value there recomposes the whole section. Taps on
 * the column outside the button call onSectionClick, and the button calls
 * onAddPersonalActivityClick.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.LocalDate

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ActivityRow
import nz.co.valnotra.ui.compose.components.Mode
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhitBone
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun ActivitySection(
        state: State<ActivitySectionData>,
        onSectionClick: () -> Unit,
        onAddPersonalActivityClick: () -> Unit) {
    // The interaction source is remembered so the same instance survives recomposition; with
    // indication = null on the clickable column, a press on the section shows no ripple or other
    // visual feedback.
    val source = remember { MutableInteractionSource() }
    // Padding comes before clickable in the chain, so the 30dp side margins and 8dp bottom margin
    // lie outside the tappable area and do not trigger onSectionClick.
    Column(
            modifier =
                    Modifier.fillMaxWidth()
                            .fillMaxWidth()
                            .padding(horizontal = 30.dp)
                            .padding(bottom = 8.dp)
                            .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = onSectionClick,
                            )
    ) {
        // When weekNumber is null the subtitle becomes "week " with nothing after it, rather than
        // being hidden.
        ProfileSectionHeader(
                stringResource(R.string.activity).uppercase(),
                "week ${state.value.weekNumber ?: ""}"
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Column(
                        horizontalAlignment = Alignment.End,
                ) {
                    // The workout count is drawn as two spans, e.g. 4 completed gives "4/6" with
                    // "/6" in grey; the six is fixed text, not taken from the state, so any count
                    // is shown against six.
                    Text(
                            text = buildAnnotatedString {
                                append(state.value.completedWorkouts.toString())
                                withStyle(style = SpanStyle(color = colorGrey)) {
                                    append("/6")
                                }
                            },
                            style =
                                    textStyles.bold14.copy(
                                            color = oxfordBlue,
                                            fontSize = 15.sp,
                                    )
                    )
                    Text(
                            text = stringResource(R.string.done).lowercase(),
                            style =
                                    textStyles.regular14.copy(
                                            color = colorGrey,
                                    ),
                            textAlign = TextAlign.End,
                    )
                }
                // The minutes figure gets a right single quotation mark appended, e.g. 45
                // completed minutes shows as "45’" above the mins label.
                ProfileSectionHeaderData(
                        title = state.value.completedMinutes.toString() + "\u2019",
                        subtitle = stringResource(R.string.mins)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // One small ActivityRow is drawn per entry in days, in list order; the index serves only
        // to skip the gap after the last row, so rows sit 8dp apart and the button's own 8dp top
        // padding supplies the final gap.
        state.value.days.forEachIndexed { i, activityRowState ->
            Box {
                ActivityRow(
                        activityRowState,
                        Mode.Small,
                )
                // Dot marking today's row
                if (activityRowState.date.isEqual(LocalDate.now()))
                        // The 4dp dot shares the Box with the row, shifted 10dp left of the row's
                        // start and 16dp down; since LocalDate.now() is read during composition,
                        // the marker moves to a new day only when the section recomposes.
                        Box(
                                modifier =
                                        Modifier.padding(top = 16.dp)
                                                .offset(x = -(10.dp))
                                                .size(4.dp)
                                                .background(
                                                        color = colorBlack,
                                                        shape = CircleShape,
                                                )
                        )
            }

            if (i != state.value.days.lastIndex) Spacer(modifier = Modifier.height(8.dp))
        }
        // The button has no elevation, a 32dp height and no vertical content padding; its icon has
        // a null content description, so accessibility services announce only the text label.
        Button(
                onClick = onAddPersonalActivityClick,
                modifier = Modifier.padding(top = 8.dp).height(32.dp),
                elevation = null,
                shape = MaterialTheme.shapes.small,
                colors =
                        ButtonDefaults.buttonColors(
                                backgroundColor = colorWhitBone,
                                contentColor = colorBlack
                        ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                content = {
                    Icon(
                            ImageVector.vectorResource(R.drawable.ic_outline_add_24),
                            null,
                            tint = colorBlack,
                            modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                            text = stringResource(R.string.add_new_activity),
                            style = textStyles.regular16
                    )
                }
        )
    }
}

/**
 * Both previews wrap empty content in the theme, so neither renders any part of ActivitySection.
 */
@Preview
@Composable
private fun PreviewEmpty() {
    ValnotraTheme {}
}

@Preview
@Composable
private fun PreviewData() {
    ValnotraTheme {}
}
