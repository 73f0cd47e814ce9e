/*
 * Two composables drive the onboarding navigation. ChooseProgramHelper hosts a graph with three
 * routes: survey, creatingPlan and program. It picks the start route from the repo's level and
 * shares one remembered answer map between the survey and plan-result screens. Survey walks a
 * fixed list of thirteen step routes in its own nested NavHost, storing each answer under its
 * route and calling onComplete with the whole map after the last step. A destination listener
 * keeps currentStep in sync with navigation, and currentStep drives both the pager indicator and
 * the gradient background shown on quote steps.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlin.jvm.internal.Ref
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.ui.compose.components.FakePagerIndicator
import nz.co.valnotra.ui.compose.screens.PrimaryScreenWithBack
import nz.co.valnotra.ui.compose.theme.colorPuertoRico
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.colorVistaBlue
import nz.co.valnotra.ui.compose.theme.colorWhite

@Composable
fun ChooseProgramHelper(
    userName: String?,
    onComplete: ((String) -> Unit)? = null,
    onboardingRepo: OnboardingRepo
) {
    // The repo itself is held here, not a copy of its answers. An empty level string starts the
    // graph at survey, and any other value starts at creatingPlan.
    var surveyAnswers = onboardingRepo
    // Survey answers live only in remembered state, so when onboarding starts at creatingPlan,
    // the plan result receives an empty map.
    val surveyAnswersV0 = remember { mutableStateOf(mapOf<String, List<String>>()) }
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = if (surveyAnswers.level == "") "survey" else "creatingPlan",
        builder = {
            composable("survey") {
                // ChooseProgramNavContent returns a function, which is applied here to the
                // composable scope and the back stack entry.
                ChooseProgramNavContent(navController, surveyAnswersV0)(this, it)
            }
            composable("creatingPlan") {
                CreatingPlanNavContent(navController)(this, it)
            }
            composable("program") {
                // The repo reaches PlanResultNavContent wrapped in a Ref.ObjectRef, next to the
                // remembered V0 answer map.
                PlanResultNavContent(
                    userName = userName,
                    surveyAnswers = Ref.ObjectRef<OnboardingRepo>().apply { element = surveyAnswers },
                    surveyAnswersV0State = surveyAnswersV0,
                    onComplete = onComplete
                )(this, it)
            }
        }
    )
}

@Composable
fun Survey(onComplete: (Map<String, List<String>>) -> Unit) {
    val steps = listOf(
        "sex",
        "age",
        "objective",
        "results",
        "quote1",
        "experience",
        "quote2",
        "equipment",
        "energy",
        "sleep",
        "quote3",
        "body",
        "time"
    )
    val data: MutableState<Map<String, List<String>>> = remember { mutableStateOf(mapOf()) }
    val currentStep = remember { mutableStateOf(steps[0]) }
    // This is a remembered lambda rather than a boolean, so each call reads currentStep at that
    // moment and never reflects a stale snapshot.
    val isQuoteStep = remember { { listOf("quote1", "quote2", "quote3").contains(currentStep.value) } }

    val keyboardController = LocalSoftwareKeyboardController.current
    val navController = rememberNavController()

    // Stores the answer under the current route and moves on, or finishes after the last step
    val onNextStep: (List<String>) -> Unit = { res ->
        navController.currentBackStackEntry?.let { entry ->
            entry.destination.route?.let { route ->
                data.value = data.value.plus(mapOf(route to res))
                // For example, route "quote3" has index 10, so the next step is 11 ("body"). Route
                // "time" has index 12, and 13 is not below 13, so onComplete fires. Answering the
                // same route again overwrites its earlier entry in data.
                val nextIndex = steps.indexOf(route) + 1
                if (nextIndex < steps.size) {
                    navController.navigate(steps[nextIndex])
                } else {
                    onComplete(data.value)
                }
            }
        }
    }
    // Quote screens report a Boolean, which is turned into a one-element answer list of "yes" or
    // "no".
    val onNextStepQuote = remember(onNextStep) {
        { res: Boolean ->
            onNextStep(listOf(if (res) "yes" else "no"))
        }
    }

    // The listener lives as long as this navController and is removed on dispose. When a
    // destination has no route, currentStep keeps its previous value.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener {
                _, destination, _ ->
            currentStep.value = destination.route ?: currentStep.value
        }

        navController.run {
            addOnDestinationChangedListener(listener)
            // This lets the system back button pop earlier survey steps off the nested back stack.
            enableOnBackPressed(true)
            onDispose {
                removeOnDestinationChangedListener(listener)
            }
        }
    }

    // The indicator page is 1-based, so "sex" shows as page 1 of 13 and "time" as page 13.
    PrimaryScreenWithBack(
        modifier = (
            if (!isQuoteStep()) {
                Modifier
            } else {
                Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorVistaBlue,
                                colorPuertoRico
                            )
                        )
                    )
            }
        )
            .padding(top = 48.dp, bottom = 48.dp),
        horizontalPadding = 0.dp,
        centerComponent = {
            val color = if (isQuoteStep()) colorWhite else colorSilverTree
            FakePagerIndicator(
                currentPage = steps.indexOf(currentStep.value)+1,
                pageCount = steps.size,
                activeColor = color,
                inactiveColor = color.copy(alpha = 0.3f)
            )
        },
        content = {
            NavHost(
                navController = navController,
                startDestination = steps[0],
                builder = {
                    SurveyNavGraph(onNextStep, data, keyboardController, navController, onNextStepQuote)(this)
                }
            )
        }
    )
}
