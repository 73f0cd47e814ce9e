/*
 * Draws the sleep part of the profile: a header with the weekly average sleep, then a gradient row
 * for today's sleep. That row shows either the recorded time or an add button. Both values are
 * read from a State holder, so the section redraws when that holder changes. Minute totals become
 * text such as "7h 30m" through the private displayTime extension. A tap anywhere in the section
 * calls onSectionClick, while the add button calls onAddSleep instead.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.colorXSage
import nz.co.valnotra.ui.compose.theme.gradientSageEnd
import nz.co.valnotra.ui.compose.theme.gradientSageStart
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun SleepSection(
    data: State<SleepSectionData>,
    onSectionClick: () -> Unit,
    onAddSleep: () -> Unit,
) {
    // Because indication is null, a tap on the section shows no ripple. The interaction source is
    // remembered so the same instance is kept across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .padding(bottom = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onSectionClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets its data as a lambda, so data.value is read only when the header runs
        // it. A null averageSleepPerWeekMin shows "no data", while 450 minutes gives "~ 7h 30m".
        ProfileSectionHeader(
            title = "SLEEP",
            subtitle = "7+ hours recommended",
            data = {
                ProfileSectionHeaderData(
                    title = data.value.averageSleepPerWeekMin?.let { "~ ${it.displayTime()}" }
                        ?: "no data",
                    subtitle = "per week"
                )
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The same end colour of the sage gradient is also used as the shadow colour.
        GradientRow(
            brush = Brush.linearGradient(
                colors = listOf(gradientSageStart, gradientSageEnd)
            ),
            shadowColor = gradientSageEnd
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_sleep_badge),
                        contentDescription = null,
                        tint = colorWhite
                    )
                    Text(
                        text = "Sleep time today",
                        color = colorWhite,
                        style = textStyles.bold14
                    )
                }
                // A null todaySleepMin means nothing is recorded for today, so the add button is
                // offered. Once a value exists, the time text takes its place.
                if (data.value.todaySleepMin == null) {
                    IconButton(
                        onClick = { onAddSleep() },
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_add_cicle),
                                contentDescription = null,
                                tint = colorXSage
                            )
                        }
                    )
                } else {
                    // This branch runs only after todaySleepMin was found non-null. The 0 fallback
                    // is there because the property is read again through data.value and cannot be
                    // smart-cast. The explicit 15.sp size is passed alongside the bold14 style.
                    Text(
                        text = (data.value.todaySleepMin ?: 0).displayTime(),
                        modifier = Modifier.padding(end = 10.dp),
                        color = colorXSage,
                        fontSize = 15.sp,
                        style = textStyles.bold14
                    )
                }
            }
        }
    }
}

/**
 * Integer division and remainder split a minute total into whole hours and leftover minutes. For
 * example, 450 becomes 7 and 30, giving "7h 30m", and 45 gives "0h 45m". Hours are not padded, and
 * minutes are not padded to two digits.
 */
private fun Int.displayTime(): String {
    val hour = this / 60
    val minutes = this % 60
    val os = StringBuilder()
    os.append("${hour}h")
    os.append(" ")
    os.append("${minutes}m")
    return os.toString()
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        // The preview has no sleep data, so it shows the add button.
        SleepSection(
            data = remember { mutableStateOf(SleepSectionData(null, null)) },
            onSectionClick = {},
            onAddSleep = {},
        )
    }
}
