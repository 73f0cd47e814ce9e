/*
 * Draws a weekly sleep chart inside a BoxWithConstraints, splitting the available width into nine
 * equal slots of maxWidth / 9: slot 0 holds the left hour scale, slots 1 to 7 hold one sleep bar
 * per weekday, and slot 8 holds the right hour scale. The bars and the optional info card are
 * drawn by the fragment, which also supplies tapState.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.SleepTimeWeek
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Holds the fragment that owns the bar and card composables, and the week of sleep records to
 * chart.
 */
internal class SleepTimeBoxContent(
    private val fragment: ProfilePageTodayFragment,
    private val sleepTimeCurrent: SleepTimeWeek
) {

    // Hour scales on both sides with one sleep bar per weekday between them
    @Composable
    internal fun BoxWithConstraintsScope.Content() {
        // The 390dp height less 20dp top and bottom padding leaves 350dp, and SpaceBetween splits
        // it into six equal gaps between the seven labels.
        Column(
            modifier = Modifier
                .height(390.dp)
                .width(maxWidth / 9)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text("9 pm", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("11 pm", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("1 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("3 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("5 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("7 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("9 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
        }
        (1..7).forEach {
            // Each column is pushed right by its slot index because the enclosing box stacks its
            // children at the same origin; with maxWidth 360dp, Wednesday (3) starts at 120dp.
            Column(
                modifier = Modifier
                    .padding(start = ((maxWidth / 9) * it)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Records are matched to a column by the weekday of their end time, so a night
                // that ends on Monday morning lands in column 1; only the first match is used if
                // several share a weekday.
                val time =
                    sleepTimeCurrent.sleepTimeData.firstOrNull { sleepTimeData -> sleepTimeData.timeEndSleep.dayOfWeek.value == it }
                // A weekday with no record still gets a bar call, with null data and the column's
                // day number.
                time?.let {
                    fragment.SleepTimeProgressBar(
                        it,
                        it.timeEndSleep.dayOfWeek.value
                    )
                } ?: fragment.SleepTimeProgressBar(null, it)
                // The US locale fixes the label language whatever the device setting, so 1 gives
                // "Mon".
                Text(
                    DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.US),
                    color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12
                )
            }
        }
        // Padding of eight slots places this column in the last slot, at 320dp when maxWidth is
        // 360dp.
        Column(
            modifier = Modifier
                .height(390.dp)
                .padding(start = (maxWidth / 9) * 8, top = 20.dp, bottom = 20.dp)
                .width(maxWidth / 9),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text("9 pm", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("11 pm", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("1 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("3 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("5 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("7 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
            Text("9 am", color = colorResource(R.color.valnotraGrey), style = textStyles.semibold12)
        }

        // Drawn after the chart, so the card is layered above the bars.
        if (fragment.tapState) {
            fragment.SleepInfoCard(maxWidth)

        }
    }
}
