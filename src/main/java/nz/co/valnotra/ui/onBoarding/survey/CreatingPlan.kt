/*
 * Runs a timed "creating your plan" screen. A random duration of 3000 to 4000 ms is picked once,
 * and a coroutine advances a tick counter in 10 ms steps. The progress bar follows that counter,
 * while four status lines fade in at fixed fractions of the duration. Visibility is switched on
 * once from the same coroutine, so every fade-in starts together and only the per-item delays
 * stagger them. When the counter passes the duration plus the fade time plus 200 ms, the optional
 * completion callback runs once.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import nz.co.valnotra.ui.compose.components.ProgramChooseHelperProgress
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Fade-in length in ms, also added to the progress denominator so the bar fills just as the last
 * line finishes fading.
 */
private const val animationTime = 300

@Composable
fun CreatingPlan(
    onComplete: (() -> Unit)? = null,
) {
    // Remembered so the recompositions every 10 ms keep one random duration instead of re-rolling
    // it.
    val totalTime = remember { mutableStateOf((3000..4000).random()) }
    // Starts false and is flipped inside the effect so AnimatedVisibility plays its enter
    // animation rather than appearing already shown.
    val visible = remember { mutableStateOf(false) }
    val timePassed = remember { mutableStateOf(0) }
    // With totalTime 3000 the denominator is 3300, so 1650 ms of ticks gives 0.5. coerceIn holds
    // the value at 1.0 during the extra ticks after 3300.
    val progress = (timePassed.value / (totalTime.value + animationTime).toDouble()).coerceIn(0.0, 1.0)
    val header = listOf(
        "CREATING YOUR\nPROGRAM...",
        "CREATING YOUR\nPLAN",
    )
    val textList = listOf(
        "Assessing your profile\n",
        "Evaluating your overall\nfitness and metabolic activity\n",
        "Adjusting the plan to match\nyour busy schedule\n",
        "Determining your workout program and nutrition plan",
    )
    // Matched to textList by index. The last entry is empty, so the final line gets no dot.
    val elipseList = listOf(
        ".",
        ".",
        ".",
        "",
    )

    // Advance the timer in 10 ms steps until all items have faded in, then finish
    LaunchedEffect(Unit) {
        visible.value = true
        // The counter adds 10 per delay(10) call rather than measuring wall-clock time. With
        // totalTime 3000 the loop exits when the counter reaches 3510, about 210 ms after the bar
        // is full.
        while(timePassed.value <= totalTime.value + animationTime + 200) {
            delay(10)
            timePassed.value += 10
        }
        // This is the only place onComplete is called.
        onComplete?.invoke()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(120.dp))
        ProgramChooseHelperProgress(
            progress = progress,
        )
        Spacer(Modifier.size(48.dp))
        Text(
            text = header[1],
            color = colorWhite,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = textStyles.bold20,
        )
        Spacer(Modifier.size(28.dp))

        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            textList.forEachIndexed { index, text ->
                val delay = when (index) {
                    0 -> (totalTime.value * 0.1).toInt()
                    1 -> (totalTime.value * 0.3).toInt()
                    2 -> (totalTime.value * 0.7).toInt()
                    3 -> totalTime.value
                    else -> animationTime
                }
                // The first status line is held to one text line, and the others may wrap to two.
                val maxLines =  if (index == 0) 1 else 2
                AnimatedVisibility(
                    visible = visible.value,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = animationTime,
                            delayMillis = delay,
                        )
                    )
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier
                                .width(195.dp),
                            color = colorWhite,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp,
                            maxLines = maxLines,
                            style = textStyles.regular14,
                        )
                        Text(
                            text = elipseList[index],
                            modifier = Modifier
                                .width(195.dp),
                            color = colorWhite,
                            textAlign = TextAlign.Center,
                            style = textStyles.regular36,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun CreatingPlanPreview() {
    // No callback is passed, so the animation ends without any action.
    CreatingPlan()
}
