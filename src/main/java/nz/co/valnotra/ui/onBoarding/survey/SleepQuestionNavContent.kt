/*
 * Shows the sleep-duration question with four options, each pairing an id, a label, an icon and an
 * hour range, preselects answers stored under the "sleep" key, and passes the selection to the
 * next-step callback.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import nz.co.valnotra.R

class SleepQuestionNavContent(
    private val onNextStep: (List<String>) -> Unit,
    private val dataState: MutableState<Map<String, List<String>>>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Ids such as "<5" and "8+" are range labels held as strings rather than numbers, so any
        // code reading a stored answer has to compare it as a string.
        val items = listOf(
            QuestionnaireItem(
                "<5",
                "Minimal rest",
                R.drawable.time_1,
                "Less than 5 hours"
            ),
            QuestionnaireItem(
                "5-7",
                "I should sleep more",
                R.drawable.time_2,
                "5 - 7 hours"
            ),
            QuestionnaireItem(
                "7-8",
                "I get enough sleep",
                R.drawable.time_3,
                "7 - 8 hours"
            ),
            QuestionnaireItem(
                "8+",
                "I’m a sleep superhero",
                R.drawable.time_4,
                "8+ hours"
            )
        )
        // A missing key falls back to an empty list, which leaves every option unselected.
        val data = dataState.value["sleep"] ?: emptyList()
        Questionnaire(
            "SLEEP",
            "Be honest, how much sleep do you get?",
            items,
            data,
            onNext = onNextStep,
        )
    }
}
