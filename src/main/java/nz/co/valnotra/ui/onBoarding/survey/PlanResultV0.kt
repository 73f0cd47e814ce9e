/*
 * Renders the onboarding plan result screen as one scrolling black page: a header with the chosen
 * programme's image and length, a summary of the survey answers, a list of what to expect, a quote
 * and a footer start button. PlanResultV0 reads the survey answers map, turns the experience
 * answer into a programme code, and uses that code to pick one of the static PlanInfoV0 bundles at
 * the bottom of the file. That bundle supplies the image, weeks text, accent colour, button
 * gradient and shadow colour for the whole page. The private PlanTitle and PlanSummaryRow helpers
 * only draw the strings and colours they are given. Both action buttons call the same remembered
 * callback, which reports the programme code to the caller.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.drawBottomShadow
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorHitPink
import nz.co.valnotra.ui.compose.theme.colorMinty
import nz.co.valnotra.ui.compose.theme.colorMossGreen
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * surveyAnswers maps a question key to the list of answer codes chosen for it. Most rows read only
 * the first code; the body row joins all of them. userName adds a "Tailored for" line when it is
 * non-null. onComplete receives the programme code when either start button is pressed, and while
 * it is null the buttons do nothing.
 */
@Composable
fun PlanResultV0(
    surveyAnswers: Map<String, List<String>>,
    userName: String?,
    onComplete: ((String) -> Unit)? = null
) {
    val scrollState = rememberScrollState()

    // A missing key and an empty list both fall back to "beginner", so a programme is always
    // resolved, even for the empty map the preview passes.
    val experience = surveyAnswers["experience"]?.firstOrNull() ?: "beginner"

    // Only "never" and "beginner" lead to the beginner programme; any other code, such as
    // "intermediate", "advanced" or an unexpected value, leads to "full". For example, experience
    // ["advanced"] yields "full" and the 12-week full body bundle.
    val programmeCode = if (experience == "never" || experience == "beginner") {
        "beginner"
    } else {
        "full"
    }

    // The bundle picked here drives the image, the weeks text, the accent colours and the button
    // styling throughout the page.
    val information = when (programmeCode) {
        "beginner" -> informationBeginner
        "full" -> informationFullBody
        else -> informationDancerSculpt
    }

    // Keyed on both inputs, so the same lambda is kept across recompositions and rebuilt only when
    // the callback or the derived code changes. The header and footer buttons share it, so they
    // always report the same code.
    val handleStartProgramClick = remember(onComplete, programmeCode) {
        { onComplete?.invoke(programmeCode) }
    }

    // The column fills only the width because verticalScroll measures its content with unbounded
    // height. Everything, footer included, scrolls as one page.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBlack)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(60.dp))
        PlanTitle(title = "YOUR PROGRAM")
        // With a null name both the spacer and the greeting are skipped, so the gap between the
        // title and the image shrinks from 41 dp (5 + 36) to 36 dp.
        userName?.let {
            Spacer(Modifier.size(5.dp))
            Text(
                text = "Tailored for $userName",
                color = colorWhite,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                style = textStyles.regular14
            )
        }
        Spacer(Modifier.size(36.dp))

        // Image and stage
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                resId = information.image,
                modifier = Modifier.fillMaxWidth()
            )
            // BottomCenter alignment of the parent box draws this column over the lower part of
            // the full-width image rather than below it. The 40 dp spacer at the end keeps the
            // button clear of the image's bottom edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weeksCount is 4 for the beginner bundle and 12 for full body, giving, for
                // example, "12 WEEKS".
                Text(
                    text = "${information.weeksCount} WEEKS",
                    color = colorWhite,
                    letterSpacing = 4.sp,
                    style = textStyles.bold20
                )
                Spacer(Modifier.size(1.dp))
                // weeksDescription holds newline characters, so it renders as several centred
                // lines, one per weekly item.
                Text(
                    text = information.weeksDescription,
                    color = colorWhite,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    style = textStyles.regular14
                )
                Spacer(Modifier.size(28.dp))
                Button(
                    label = "LET'S GO",
                    modifier = Modifier.width(207.dp),
                    onClick = { handleStartProgramClick() }
                )
                Spacer(Modifier.size(40.dp))
            }
        }

        // Setup Summary and what to expect
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.size(48.dp))
            PlanTitle(title = "SETUP SUMMARY")
            Spacer(Modifier.size(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The row appears only when both "age" and "sex" are present, and each list must
                // then be non-empty because first() throws on an empty list. A sex code of
                // "unknown" also hides the row; "female" shows Female and any other code shows
                // Male. An age code such as "25-34" is spaced out to "25 - 34 years".
                surveyAnswers["age"]?.let { ages ->
                    surveyAnswers["sex"]?.let { sex ->
                        val age = ages.first()
                        val gender = sex.first()
                        if (gender != "unknown") {
                            val genderValue = if (gender == "female") "Female" else "Male"
                            val ageValue = "${age.replace("-", " - ")} years"
                            PlanSummaryRow(
                                title = genderValue,
                                description = ageValue,
                                icon = R.drawable.program_gender,
                                color = colorWhite
                            )
                        }
                    }
                }
                // The row needs both "body" and "objective", and objective.first() needs a
                // non-empty list. "gain-muscle" and "maintenance" map to their own labels, and any
                // other objective reads Lose weight. All body codes are joined with the default ",
                // " separator, so ["arms", "legs"] gives "Focus on arms, legs" and an empty list
                // gives "Focus on ".
                surveyAnswers["body"]?.let { body ->
                    surveyAnswers["objective"]?.let { objective ->
                        val obj = objective.first()
                        val objValue =
                            if (obj == "gain-muscle") "Gain muscle" else if (obj == "maintenance") "Maintenance" else "Lose weight"
                        val bodyValue = "Focus on ${body.joinToString()}"
                        PlanSummaryRow(
                            title = objValue,
                            description = bodyValue,
                            icon = R.drawable.program_sport_rings,
                            color = colorWhite
                        )
                    }
                }
                // Unlike the plan choice above, this row is skipped entirely when "experience" or
                // "time" is missing, and first() throws on an empty "time" list.
                surveyAnswers["experience"]?.let { experiences ->
                    surveyAnswers["time"]?.let { times ->
                        val level = experiences.firstOrNull() ?: "beginner"
                        val time = times.first()
                        // An unmatched level falls back to Beginner for the title but to the else
                        // branch of the frequency table below. So "never" shows Beginner with "1
                        // time per week", while "beginner" shows Beginner with "2 times per week".
                        val levelValue = when (level) {
                            "intermediate" -> "Intermediate"
                            "advanced" -> "Advanced"
                            "beginner" -> "Beginner"
                            else -> "Beginner"
                        }
                        val frequency = when (level) {
                            "intermediate" -> "3 times per week"
                            "advanced" -> "4 times per week"
                            "beginner" -> "2 times per week"
                            else -> "1 time per week"
                        }
                        // For example, level "advanced" with time "20-30" gives "20 - 30 min
                        // workouts, 4 times per week".
                        val timeValue = "${time.replace("-", " - ")} min workouts, $frequency"
                        PlanSummaryRow(
                            title = levelValue,
                            description = timeValue,
                            icon = R.drawable.program_type,
                            color = colorWhite
                        )
                    }
                }
                // The row needs both "energy" and "sleep", each with at least one code. An
                // unrecognised energy code reads Good and an unrecognised sleep code reads as the
                // 7-8 hour line, so only a missing key removes this row.
                surveyAnswers["energy"]?.let { energy ->
                    surveyAnswers["sleep"]?.let { sleep ->
                        val generalEnergy = energy.first()
                        val sleepQuality = sleep.first()

                        val generalEnergyValue = when (generalEnergy) {
                            "decent" -> "Decent"
                            "power-napper" -> "Power Napper"
                            "drained" -> "Drained"
                            else -> "Good"
                        }
                        val sleepQualityValue = when (sleepQuality) {
                            "5-7" -> "Should sleep more: 5-7 hours"
                            "7-8" -> "Enough sleep: 7-8 hours"
                            "8+" -> "Sleep superhero: 8+ hours"
                            "<5" -> "Minimal rest: Less than 5 hours"
                            else -> "Enough sleep: 7-8 hours"
                        }
                        PlanSummaryRow(
                            title = generalEnergyValue,
                            description = sleepQualityValue,
                            icon = R.drawable.program_energy,
                            color = colorWhite
                        )
                    }
                }
                // This row has fixed text and does not depend on any answer. It appears even for
                // an empty map, where it is the only summary row shown.
                PlanSummaryRow(
                    title = "Health",
                    description = "High-stressed",
                    icon = R.drawable.program_health,
                    color = colorWhite
                )
            }
            Spacer(Modifier.size(48.dp))
            // The heading and every expectation row use the bundle's accent colour, while the
            // setup summary above stays white.
            PlanTitle(title = "WHAT TO EXPECT", color = information.color)
            Spacer(Modifier.size(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry becomes one check-icon row, spaced 8 dp apart by the column's
                // arrangement; each bundle here holds four entries.
                information.whatToExpect.forEach {
                    PlanSummaryRow(
                        title = it.title,
                        description = it.description,
                        icon = R.drawable.program_check,
                        color = information.color
                    )
                }
            }
            Spacer(Modifier.size(65.dp))

            // Quote
            Column(horizontalAlignment = Alignment.Start) {
                Image(resId = R.drawable.stars)
                Spacer(Modifier.size(20.dp))
                Text(
                    text = "“It’s not just an exercise, it becomes your lifestyle”",
                    color = colorWhite,
                    letterSpacing = (-0.5).sp,
                    lineHeight = 36.sp,
                    style = textStyles.light36
                )
                Spacer(Modifier.size(9.dp))
                Text(
                    text = "Jordan K.",
                    color = colorWhite.copy(alpha = .5f),
                    style = textStyles.semibold12
                )
            }
            Spacer(Modifier.size(46.dp))
        }

        // Footer button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp, vertical = 12.dp)
                .drawBottomShadow(color = information.buttonShadowColor, blur = 30.dp, offset = 20.dp)
        ) {
            // The material Button is named in full because the imported Button refers to the
            // project's own component. Zero content padding lets the inner gradient box reach the
            // button's edges instead of sitting inset on the button's default background. The
            // enclosing box draws the bottom shadow in the bundle's shadow colour.
            androidx.compose.material.Button(
                onClick = { handleStartProgramClick() },
                modifier = Modifier.height(60.dp),
                shape = MaterialTheme.shapes.medium,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
            ) {
                // The bundle's gradient brush is drawn as this box's background, behind the
                // centred black label.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(information.buttonGradient),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "START PROGRAM",
                        color = colorBlack,
                        letterSpacing = 3.sp,
                        style = textStyles.black12
                    )
                }
            }
        }
        // The final 100 dp spacer leaves scroll room below the footer button, so it can be
        // scrolled clear of the screen's bottom edge.
        Spacer(Modifier.size(100.dp))
    }
}

/**
 * The title is uppercased here, so callers may pass any case. It is white unless an accent colour
 * is passed, as for the what-to-expect heading.
 */
@Composable
private fun PlanTitle(title: String, color: Color = colorWhite) {
    Text(
        text = title.uppercase(),
        color = color,
        letterSpacing = 3.2.sp,
        style = textStyles.bold16
    )
}

/**
 * Draws one summary line: a 24 dp icon tinted with the given colour, then the title in that colour
 * above the description at half opacity. icon is passed straight to Image as a drawable resource
 * id.
 */
@Composable
private fun PlanSummaryRow(title: String, description: String, icon: Int, color: Color) {
    Row(verticalAlignment = Alignment.Top) {
        Image(
            resId = icon,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color)
        )
        Spacer(Modifier.size(12.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(title, color = color, style = textStyles.semibold14)
            Text(description, color = color.copy(alpha = .5f), style = textStyles.semibold12)
        }
    }
}

/**
 * With an empty map, the experience default selects the beginner bundle and every answer-driven
 * summary row is skipped, leaving only the fixed Health row. onComplete keeps its null default, so
 * both buttons do nothing in the preview.
 */
@Composable
@Preview(showBackground = true)
fun PlanResultPreview() {
    PlanResultV0(surveyAnswers = emptyMap(), userName = "User Name")
}

// Static values
private val informationBeginner = PlanInfoV0(
    color = colorMossGreen,
    image = R.drawable.program_beginner,
    buttonGradient = Brush.linearGradient(
        listOf(
            Color(0xFF7ACFB0),
            Color(0xFFC2EBC3)
        ),
        Offset(0f, Float.POSITIVE_INFINITY),
        Offset(Float.POSITIVE_INFINITY, 0f)
    ),
    buttonShadowColor = Color(0xFF53BD81),
    weeksCount = 4,
    weeksDescription = "3 workouts / week\n2 cardio / week\n1 stretch / week",
    whatToExpect = listOf(
        PlanInfoSummaryRowV0(
            title = "No Equipment Workouts",
            description = "All you need is yourself and a soft surface beneath you"
        ),
        PlanInfoSummaryRowV0(
            title = "Just 20 Min Per Day",
            description = "Quick workouts that will help get you into the habit"
        ),
        PlanInfoSummaryRowV0(
            title = "Improved Energy",
            description = "One of the many benefits of working out"
        ),
        PlanInfoSummaryRowV0(
            title = "Healthy Habit Building",
            description = "Having a workout schedule to follow will keep you consistent"
        )
    )
)
/**
 * This bundle is used for every experience code other than "never" and "beginner". Like the
 * beginner bundle, its gradient runs from offset (0, infinity) to (infinity, 0). Compose resolves
 * infinite offsets to the drawing bounds, so the colour blends from the button's bottom-left
 * corner to its top-right corner.
 */
private val informationFullBody = PlanInfoV0(
    color = colorMinty,
    image = R.drawable.program_full,
    buttonGradient = Brush.linearGradient(
        listOf(
            Color(0xFF7DCFB0),
            Color(0xFF32BAB0)
        ),
        Offset(0f, Float.POSITIVE_INFINITY),
        Offset(Float.POSITIVE_INFINITY, 0f)
    ),
    buttonShadowColor = Color(0xFF53BD81),
    weeksCount = 12,
    weeksDescription = "5 workouts / week\n2 cardio sessions / week",
    whatToExpect = listOf(
        PlanInfoSummaryRowV0(
            title = "Steady Progress",
            description = "Intensity increases over the weeks as you get stronger"
        ),
        PlanInfoSummaryRowV0(
            title = "Minimal Equipment",
            description = "All you need is a set of dumbbells, a booty band and a chair"
        ),
        PlanInfoSummaryRowV0(
            title = "30 Mins or Less Per Day",
            description = "Quick and effective workouts"
        ),
        PlanInfoSummaryRowV0(
            title = "Improved Strength",
            description = "Days dedicated to each muscle group to help build overall strength"
        )
    )
)
private val informationDancerSculpt = PlanInfoV0(
    color = colorHitPink,
    image = R.drawable.program_dance,
    buttonGradient = Brush.linearGradient(
        listOf(
            Color(0xFFFFA889),
            Color(0xFFFFD5BA)
        ),
        Offset(0f, Float.POSITIVE_INFINITY),
        Offset(Float.POSITIVE_INFINITY, 0f)
    ),
    buttonShadowColor = Color(0xFFFFA889),
    weeksCount = 12,
    weeksDescription = "5 workouts / week\n1 cardio session / week",
    whatToExpect = listOf(
        PlanInfoSummaryRowV0(
            title = "Barre & Pilates Focused",
            description = "Slow, mindful movement will challenge you physically and mentally"
        ),
        PlanInfoSummaryRowV0(
            title = "Improved Flexibility and Mobility",
            description = "Lengthening movements and dedicated stretch days to increase flexibility"
        ),
        PlanInfoSummaryRowV0(
            title = "35 Mins or Less Per Day",
            description = "Quick and effective workouts"
        ),
        PlanInfoSummaryRowV0(
            title = "Healthy Habit Building",
            description = "Having a workout schedule to follow will keep you consistent"
        )
    )
)
