/*
 * Renders the onboarding result screen that turns finished survey answers into a recommended
 * program. PlanResult maps the survey's level string to a program key, uses that key to pick one
 * of three fixed PlanInfo presets, and builds one scrolling column: a header, a hero image
 * overlaid with the preset's weeks text and a first button, a setup summary read straight from the
 * answers, the preset's expectations, a quote, and a gradient start button. Both buttons end in
 * the same remembered callback, which passes the program key to onComplete. PlanTitle and
 * PlanSummaryRow are the shared heading and icon-row pieces.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import nz.co.valnotra.R
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.drawBottomShadow
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorHitPink
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorLightTeal
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.colorMinty
import nz.co.valnotra.ui.compose.theme.colorBloodRed
import nz.co.valnotra.ui.compose.theme.colorMossGreen
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

/**
 * Reads the survey answers only to choose a preset and to fill text; it changes no state of its
 * own, and onComplete is the only way out of the screen.
 */
@Composable
fun PlanResult(
    surveyAnswers: OnboardingRepo,
    userName: String?,
    onComplete: ((String) -> Unit)? = null,
) {
    // Runs in the composable body, so it is called on every recomposition of PlanResult, not only
    // on first display; whether repeats are dropped depends on AmplitudeMain.
    AmplitudeMain.makeSingleEvent(EventName.Your_Program)

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // Exact, case-sensitive match on the level text. Only "Advanced level" and "Beginner level"
    // are recognised; any other value, including an unexpected spelling, becomes "never".
    val programKey: String =
        when (surveyAnswers.level) {
            "Advanced level" -> "full"
            "Beginner level" -> "beginner"
            else -> "never"
        }

    // The key is mapped a second time here, so "never" and any other unmatched key select the
    // dance-sculpt preset. Callers therefore receive "never" from onComplete when this preset is
    // shown.
    val info = when (programKey) {
        "beginner" -> informationBeginner
        "full" -> informationFullBody
        else -> informationDancerSculpt
    }

    // Keyed on onComplete and programKey, so the same lambda instance is reused until one of them
    // changes, and the button that receives it sees a stable value.
    val actionClick = remember(onComplete, programKey) {
        {
            // With a null onComplete this does nothing, so both buttons become no-ops apart from
            // the analytics event on the bottom one.
            onComplete?.invoke(programKey)
            // onComplete?.invoke yields Unit?, and this trailing Unit makes the lambda a plain ()
            // -> Unit.
            Unit
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBlack)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(modifier = Modifier.size(60.dp))
        PlanTitle(title = "YOUR PROGRAM")

        // Only null hides the line; an empty name still shows "Tailored for " with nothing after
        // it.
        if (userName != null) {
            Spacer(modifier = Modifier.size(5.dp))
            Text(
                modifier = Modifier,
                text = "Tailored for ${userName}",
                color = colorWhite,
                lineHeight = 18.sp,
                textAlign = TextAlign.Center,
                style = textStyles.regular14,
            )
        }

        Spacer(modifier = Modifier.size(36.dp))

        // BottomCenter alignment lays the text-and-button column over the lower part of the hero
        // image instead of stacking it below.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter,
        ) {

            Image(
                modifier = Modifier.fillMaxWidth(),
                resId = info.image,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier,
                    text = "${info.weeksCount} WEEKS",
                    color = info.textColor,
                    letterSpacing = 4.sp,
                    style = textStyles.bold20,
                )

                Spacer(modifier = Modifier.size(1.dp))

                Text(
                    modifier = Modifier,
                    text = info.weeksDescription,
                    color = info.textColor,
                    lineHeight = 18.sp,
                    textAlign = TextAlign.Center,
                    style = textStyles.regular14,
                )

                Spacer(modifier = Modifier.size(28.dp))

                // Calls the shared action directly, so unlike the bottom button it logs no
                // continue event.
                Button(
                    modifier = Modifier.width(207.dp),
                    label = "LET'S GO",
                    onClick = actionClick,
                )

                // Keeps the button 40dp above the bottom edge of the overlay area.
                Spacer(modifier = Modifier.size(40.dp))
            }
        }

        // Uses the same 48dp side padding as the bottom button's Box, so the sections and that
        // button share their left and right edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(48.dp))

            PlanTitle(title = "SETUP SUMMARY")

            Spacer(modifier = Modifier.size(20.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // joinToString uses ", " by default, so focusOn of Legs and Core reads "Focus on
                // Legs, Core"; an empty list leaves just "Focus on ".
                PlanSummaryRow(
                    title = surveyAnswers.weightGoal,
                    description = "Focus on ${surveyAnswers.focusOn.joinToString()}",
                    icon = R.drawable.ic_target_goal,
                    color = colorValnotraMint,
                )

                PlanSummaryRow(
                    title = surveyAnswers.interests.joinToString(),
                    description = "Focus on ${surveyAnswers.aims.joinToString()}",
                    icon = R.drawable.program_sport_rings,
                    color = colorValnotraMint,
                )

                PlanSummaryRow(
                    title = surveyAnswers.level,
                    description = surveyAnswers.levelDesc,
                    icon = R.drawable.ic_fire,
                    color = colorLightOrange,
                )

                PlanSummaryRow(
                    title = surveyAnswers.sexAtBirth,
                    description = "${surveyAnswers.genderIdentity}, ${surveyAnswers.ageGroup}",
                    icon = R.drawable.program_gender,
                    color = colorLightOrange,
                )

                // Health conditions and the pregnancy answers go on two lines; if both lists are
                // empty, the description is a lone line break.
                PlanSummaryRow(
                    title = "Health",
                    description = "${surveyAnswers.healthConditions.joinToString()}\n${surveyAnswers.pregnantOrBreastfeeding.joinToString()}",
                    icon = R.drawable.ic_heartbeat,
                    color = colorBloodRed,
                )

                PlanSummaryRow(
                    title = surveyAnswers.energy,
                    description = surveyAnswers.sleepTime,
                    icon = R.drawable.program_energy,
                    color = colorLightTeal,
                )

                PlanSummaryRow(
                    title = surveyAnswers.relaxType,
                    description = surveyAnswers.exerciseTime,
                    icon = R.drawable.ic_alarm,
                    color = colorLightTeal,
                )
            }

            Spacer(modifier = Modifier.size(48.dp))

            PlanTitle(
                title = "WHAT TO EXPECT",
                color = colorWhite,
            )

            Spacer(modifier = Modifier.size(20.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One row per entry, in list order, each with the same check icon in white.
                for (item in info.whatToExpect) {
                    PlanSummaryRow(
                        title = item.title,
                        description = item.description,
                        icon = R.drawable.program_check,
                        color = colorWhite,
                    )
                }
            }

            Spacer(modifier = Modifier.size(65.dp))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    modifier = Modifier,
                    resId = R.drawable.stars,
                )

                Spacer(modifier = Modifier.size(20.dp))

                Text(
                    modifier = Modifier,
                    text = "“It’s not just an exercise, it becomes your lifestyle”",
                    color = colorWhite,
                    letterSpacing = (-0.5).sp,
                    lineHeight = 36.sp,
                    style = textStyles.light37,
                )

                Spacer(modifier = Modifier.size(9.dp))

                Text(
                    modifier = Modifier,
                    text = "Jordan K.",
                    color = colorWhite.copy(alpha = 0.5f),
                    style = textStyles.semibold12,
                )
            }

            Spacer(modifier = Modifier.size(46.dp))
        }

        // The shadow colour comes from the preset; the other three values are passed through to
        // drawBottomShadow unchanged.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp, vertical = 12.dp)
                .drawBottomShadow(
                    info.buttonShadowColor,
                    0f,
                    30.dp,
                    20.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fully qualified because the imported Button name refers to the app's own component,
            // not the Material one.
            androidx.compose.material.Button(
                onClick = remember(actionClick) {
                    {
                        // The event is logged before the callback runs, so it is recorded even if
                        // the callback leaves the screen.
                        AmplitudeMain.makeSingleEvent(EventName.Your_Program_Continue)
                        actionClick()
                        Unit
                    }
                },
                modifier =
                Modifier.height(60.dp),
                elevation = null,
                shape = MaterialTheme.shapes.medium,
                contentPadding = PaddingValues(0.dp, 0.dp),
            ) {
                // fillMaxSize stretches the gradient to the constraints the Button gives its
                // content, with the 60dp height set above.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(info.buttonGradient),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "START PROGRAM",
                        color = colorBlack,
                        letterSpacing = 3.sp,
                        style = textStyles.black12,
                    )
                }
            }
        }

        // Leaves 100dp of scrollable space under the start button at the end of the column.
        Spacer(modifier = Modifier.size(100.dp))
    }
}

/**
 * Section heading used for all three section titles, white unless a colour is given.
 */
@Composable
private fun PlanTitle(
    title: String,
    color: Color = colorWhite,
) {
    // Locale.ROOT keeps the upper-casing the same on every device; with the device locale, a
    // Turkish setting would turn "i" into a dotted capital İ.
    Text(
        modifier = Modifier,
        text = title.uppercase(Locale.ROOT),
        color = color,
        letterSpacing = 3.2.sp,
        style = textStyles.bold16,
    )
}

/**
 * One icon-and-text row: the icon is a drawable resource id tinted with color, the title uses
 * color at full strength and the description the same colour at half alpha.
 */
@Composable
private fun PlanSummaryRow(
    title: String,
    description: String,
    icon: Int,
    color: Color,
) {
    // Top alignment keeps the icon level with the title when the description wraps or spans two
    // lines.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            resId = icon,
            colorFilter = ColorFilter.tint(color),
        )

        Spacer(modifier = Modifier.size(12.dp))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier,
                text = title,
                color = color,
                style = textStyles.semibold14,
            )

            Text(
                modifier = Modifier,
                text = description,
                color = color.copy(alpha = 0.5f),
                style = textStyles.semibold12,
            )
        }
    }
}

/**
 * Preset chosen for the "beginner" key. Like the other two, it is a positional PlanInfo, so the
 * argument order must match PlanInfo's constructor.
 */
private val informationBeginner =
    PlanInfo(
        colorMossGreen,
        R.drawable.program_beginner,
        Brush.linearGradient(
            listOf(
                Color(0xFF7ACFB0),
                Color(0xFFC2EBC3),
            ),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f),
        ),
        Color(0xFF53BD81),
        4,
        "3 workouts / week\n2 cardio / week\n1 stretch / week",
        listOf(
            PlanInfoSummaryRow(
                "No Equipment Workouts",
                "All you need is yourself and a soft surface beneath you",
            ),
            PlanInfoSummaryRow(
                "Just 20 Min Per Day",
                "Quick workouts that will help get you into the habit",
            ),
            PlanInfoSummaryRow(
                "Improved Energy",
                "One of the many benefits of working out",
            ),
            PlanInfoSummaryRow(
                "Healthy Habit Building",
                "Having a workout schedule to follow will keep you consistent",
            ),
        ),
        colorBlack,
    )

/**
 * Preset chosen for the "full" key, built the same way as the beginner one with its own colours,
 * image, text and expectation rows.
 */
private val informationFullBody =
    PlanInfo(
        colorMinty,
        R.drawable.program_full,
        Brush.linearGradient(
            listOf(
                Color(0xFF7DCFB0),
                Color(0xFF32BAB0),
            ),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f),
        ),
        Color(0xFF53BD81),
        12,
        "5 workouts / week\n2 cardio sessions / week",
        listOf(
            PlanInfoSummaryRow(
                "Steady Progress",
                "Intensity increases over the weeks as you get stronger",
            ),
            PlanInfoSummaryRow(
                "Minimal Equipment",
                "All you need is a set of dumbbells, a booty band and a chair",
            ),
            PlanInfoSummaryRow(
                "30 Mins or Less Per Day",
                "Quick and effective workouts",
            ),
            PlanInfoSummaryRow(
                "Improved Strength",
                "Days dedicated to each muscle group to help build overall strength",
            ),
        ),
        colorWhite,
    )

/**
 * Fallback preset, selected for "never" and for any level text that matches neither known value.
 * It has the same layout of arguments as the other two.
 */
private val informationDancerSculpt =
    PlanInfo(
        colorHitPink,
        R.drawable.program_dance,
        Brush.linearGradient(
            listOf(
                Color(0xFFFFA889),
                Color(0xFFFFD5BA),
            ),
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f),
        ),
        Color(0xFFFFA889),
        12,
        "5 workouts / week\n1 cardio session / week",
        listOf(
            PlanInfoSummaryRow(
                "Barre & Pilates Focused",
                "Slow, mindful movement will challenge you physically and mentally",
            ),
            PlanInfoSummaryRow(
                "Improved Flexibility and Mobility",
                "Lengthening movements and dedicated stretch days to increase flexibility",
            ),
            PlanInfoSummaryRow(
                "35 Mins or Less Per Day",
                "Quick and effective workouts",
            ),
            PlanInfoSummaryRow(
                "Healthy Habit Building",
                "Having a workout schedule to follow will keep you consistent",
            ),
        ),
        colorWhite,
    )
