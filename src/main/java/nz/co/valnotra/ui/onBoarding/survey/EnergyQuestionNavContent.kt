/*
 * Shows the energy-level question as a questionnaire, preselects any answers already stored under
 * the "energy" key, and passes the user's selection to the supplied next-step callback.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class EnergyQuestionNavContent(
    private val onNextStep: (List<String>) -> Unit,
    private val dataState: MutableState<Map<String, List<String>>>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The null third argument gives these four options no icon, unlike the sex and sleep
        // questions, which pass a drawable there.
        val items = listOf(
            QuestionnaireItem("good", "Good", null, "Even throughout the day"),
            QuestionnaireItem("decent", "Decent", null, "I feel a dip around lunchtime"),
            QuestionnaireItem("drained", "Drained", null, "I am exhausted by evening time"),
            QuestionnaireItem("power-napper", "Power Napper", null, "I need a nap after meals")
        )
        // With no stored entry yet, nothing starts out selected.
        val data = dataState.value["energy"] ?: emptyList()
        Questionnaire(
            "ENERGY",
            "How are your energy levels during the day?",
            items,
            data,
            onNext = onNextStep
        )
    }
}
