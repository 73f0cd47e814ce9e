/*
 * Renders one day of workout history as Compose rows. A day with no entries shows its date beside
 * a thin grey rule. A day with entries shows one gradient row per entry, with the date, an icon,
 * the name, the duration in minutes and an optional delete button. ActivityRow picks the layout
 * from the ActivityDayRowState, EntriesRow takes each entry's colours and icon from
 * EntryRowConfig, and RowDate draws the date label that both layouts share. toActivityDayRowStates
 * turns a WorkoutWeek into the list of per-day states that these rows consume.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutWeek
import nz.co.valnotra.m.pojo.nameUi
import nz.co.valnotra.m.pojo.isPersonalActivity
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyQuarter
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.profile.composables.GradientRow
import nz.co.valnotra.utils.DateProgression
import nz.co.valnotra.utils.toLocalDate
import nz.co.valnotra.utils.truncTime

/**
 * Start inset shared by empty and entry rows, so the date labels line up in a column whatever the
 * day's state.
 */
private val rowStartPadding = 12.dp
/**
 * Gap between stacked entry rows; the dot positions in EntriesRow are computed from this same
 * value, so both must change together.
 */
private val entriesRowVerticalSpace = 2.dp

@Composable
fun ActivityRow(
    state: ActivityDayRowState,
    mode: Mode = Mode.Default,
    onDeleteClick: ((WorkoutHistoryEntry) -> Unit)? = null
) {
    // Exhaustive over the two state kinds; the delete callback only reaches days with entries.
    when (state) {
        is ActivityDayRowState.EmptyDay ->
            EmptyRow(state.date, mode)
        is ActivityDayRowState.WithEntriesDay ->
            EntriesRow(state, mode, onDeleteClick)
    }
}

@Composable
private fun EmptyRow(
    date: LocalDate,
    mode: Mode,
    values: PaddingValues = PaddingValues(start = rowStartPadding)
) {
    // Row height comes from the mode, so an empty day takes the same vertical space as a single
    // entry row.
    Row(
        Modifier
            .fillMaxWidth()
            .height(mode.rowHeight)
            .padding(values),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowDate(date, colorBlack, colorGrey)
        // The weighted spacer fills the width left after the date with a 1dp grey line.
        Spacer(
            Modifier
                .weight(1f)
                .height(1.dp)
                .background(colorGreyQuarter)
        )
    }
}

@Composable
private fun EntriesRow(
    day: ActivityDayRowState.WithEntriesDay,
    mode: Mode,
    onDeleteClick: ((WorkoutHistoryEntry) -> Unit)?
) {
    // A WithEntriesDay holding an empty list would draw nothing, so it falls back to the empty
    // layout.
    if (day.entries.isEmpty()) {
        EmptyRow(day.date, mode)
        return
    }
    Column(
        modifier = Modifier.drawWithContent {
            // Content is drawn first, so the dots paint over the rows rather than under them.
            drawContent()
            // Dots on both sides of each gap between consecutive entry rows
            if (day.entries.size > 1) {
                val height = mode.rowHeight.toPx()
                val rowVerticalSpacePx = entriesRowVerticalSpace.toPx()
                val radt = 3.dp.toPx()
                for (item in 1..day.entries.lastIndex) {
                    // Row i starts at (height + spacing) * i, so subtracting half the spacing
                    // centres the dots in the gap above it. With a height of 40px and spacing of
                    // 2px, the gap above row 1 has its dots at 42 - 1 = 41px.
                    val y = (height + rowVerticalSpacePx) * item - rowVerticalSpacePx / 2
                    // The dots sit 15dp in from the left and from the right edge, with a 3dp
                    // radius.
                    drawCircle(colorWhite, radt, Offset(15.dp.toPx(), y))
                    drawCircle(colorWhite, radt, Offset(size.width - 15.dp.toPx(), y))
                }
            }
        },
        verticalArrangement = Arrangement.spacedBy(entriesRowVerticalSpace)
    ) {
        for (entry in day.entries) {
            // Keyed on the entry, so the colours, brush and icon are rebuilt only when that entry
            // changes, not on every recomposition.
            val entryRow = remember(entry) { EntryRowConfig(entry) }
            Box(contentAlignment = Alignment.TopStart) {
                GradientRow(
                    entryRow.brush,
                    entryRow.shadow,
                    Modifier.height(mode.rowHeight),
                ) {
                    Row(
                        modifier = Modifier.padding(start = rowStartPadding, end = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RowDate(
                            day.date,
                            entryRow.dateColor,
                            entryRow.dateColor.copy(alpha = 0.6f),
                        )
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 2.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(entryRow.iconResId),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                colorFilter = ColorFilter.tint(colorWhite)
                            )
                            // Personal activities wrap their name in a formatted string resource;
                            // other entries show nameUi as is. Newlines are replaced with spaces
                            // so that the single-line text with ellipsis is not cut at a line
                            // break.
                            val activityName = entry.run {
                                if (isPersonalActivity()) {
                                    stringResource(
                                        id = R.string.personal_activity_title_formatted,
                                        entry.nameUi
                                    )
                                } else nameUi
                            }.replace("\n", " ")

                            Text(
                                text = activityName,
                                color = colorWhite,
                                style = textStyles.bold14,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // toMinutes truncates: 2,700,000 ms shows as 45’, and anything under
                            // 60,000 ms shows as 0’.
                            Text(
                                text = "${TimeUnit.MILLISECONDS.toMinutes(entry.durationMs)}’",
                                color = entryRow.durationColor,
                                fontSize = 15.sp,
                                style = textStyles.bold16
                            )
                        }
                    }
                }
                // The cross shows only when a callback is given. It aligns to the end of the Box
                // and is shifted 36dp right, so it sits partly beyond the row's right edge.
                if (onDeleteClick != null) {
                    IconButton({ onDeleteClick(entry) }, Modifier
                        .align(Alignment.CenterEnd)
                        .offset(36.dp),
                        content = {
                            Icon(
                                painterResource(id = R.drawable.ic_cross),
                                stringResource(id = R.string.fa_cross_cd),
                                tint = colorWhite
                            )
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun RowDate(date: LocalDate, dayOfWeekColor: Color, dateColor: Color) {
    // The fixed 38dp width keeps the text that follows at the same x position for every date.
    Column(Modifier.width(38.dp)) {
        // Locale.US fixes the labels to English whatever the device locale; uppercase turns a
        // Monday into MON.
        Text(
            text = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US).uppercase(),
            color = dayOfWeekColor,
            style = textStyles.bold8
        )
        // The pattern "d MMM" has no zero padding, so the fifth of March shows as 5 MAR.
        Text(
            text = date.format(DateTimeFormatter.ofPattern("d MMM", Locale.US))
                .uppercase(),
            color = dateColor,
            style = textStyles.bold8
        )
    }
}

@Preview(heightDp = 600, widthDp = 300)
@Composable
private fun Preview() {
    ValnotraTheme {
        // Each call builds its own random day, so the six rows differ from one another and from
        // one render to the next.
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            ActivityRow(getPreviewActivityDayRowState())
            ActivityRow(getPreviewActivityDayRowState())
            ActivityRow(getPreviewActivityDayRowState())
            ActivityRow(getPreviewActivityDayRowState())
            ActivityRow(getPreviewActivityDayRowState())
            ActivityRow(getPreviewActivityDayRowState())
        }
    }
}

/**
 * A day for the preview: today, empty or with one to three entries of random types.
 */
private fun getPreviewActivityDayRowState(): ActivityDayRowState {
    val today = LocalDate.now()
    // nextInt(4) yields 0 to 3; 0 gives an empty day, otherwise that many entries.
    val count = Random.nextInt(4)
    if (count == 0) return ActivityDayRowState.EmptyDay(today)
    // All entries share today's midnight in the system zone as their Date.
    val date = Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return ActivityDayRowState.WithEntriesDay(today, List(count) {
        val type = WorkoutHistoryEntry.Type.values().random()
        // isOwn is true only for the PersonalWorkout type, and the duration is 10 to 59 whole
        // minutes because the upper bound of nextLong is exclusive.
        WorkoutHistoryEntry(
            uuidWorkoutWorkout = null,
            name = "FULL BODY WORKOUT",
            isOwn = type == WorkoutHistoryEntry.Type.PersonalWorkout,
            date = date,
            durationMs = TimeUnit.MINUTES.toMillis(Random.nextLong(10, 60)),
            weekNum = 1,
            type = type
        )
    })
}

/**
 * Yields one state per date from the DateProgression, in its order. With data present, days found
 * among the grouped entries become WithEntriesDay and all other days become EmptyDay. With no
 * data, every day from weekNum.from to weekNum.to is empty.
 */
fun WorkoutWeek.toActivityDayRowStates(): List<ActivityDayRowState> {
    val w = mutableListOf<ActivityDayRowState>()
    data?.run {
        // Grouping by dateTrunced lets each calendar day fetch all of its entries with a single
        // map lookup.
        val g = entryList.groupBy { it.dateTrunced }
        DateProgression(firstDate, lastDate).forEach { date ->
            val date1 = date.truncTime()
            // The date is truncated before the lookup so that it can equal the grouping keys; an
            // untruncated time of day would miss them and show the day as empty.
            w.add(
                g[date1]
                    ?.let { ActivityDayRowState.WithEntriesDay(date1.toLocalDate(), it) }
                    ?: ActivityDayRowState.EmptyDay(date1.toLocalDate())
            )
        }
    }
        ?: run {
            // Reached only when data is null, because the run block above ends in forEach, which
            // returns Unit and never null.
            DateProgression(weekNum.from, weekNum.to)
                .forEach { w.add(ActivityDayRowState.EmptyDay(it.toLocalDate())) }
        }
    return w
}
