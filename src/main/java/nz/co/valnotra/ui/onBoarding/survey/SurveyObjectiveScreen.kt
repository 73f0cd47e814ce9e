/*
 * Shows the objective question as a navigation destination, offering three illustrated choices,
 * preselecting what is stored under "objective" and sending the selection to onNextStep.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import nz.co.valnotra.R

internal class SurveyObjectiveScreen(
    private val onNextStep: (List<String>) -> Unit,
    private val data: MutableState<Map<String, List<String>>>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Unlike the age items, each entry here passes a drawable resource as its third argument.
        val items: List<QuestionnaireItem> = listOf(
            QuestionnaireItem(
                "lose-weight",
                "Lose weight",
                R.drawable.goal_lose_weight,
            ),
            QuestionnaireItem(
                "gain-muscle",
                "Gain muscle",
                R.drawable.goal_gain_muscle
            ),
            QuestionnaireItem(
                "maintenance",
                "Maintenance",
                R.drawable.goal_maintenance
            ),
        )
        // A missing "objective" key gives an empty list, so nothing starts selected.
        val checked = data.value["objective"] ?: listOf()
        // The lambda forwards the list unchanged, behaving the same as passing onNextStep
        // directly.
        Questionnaire(
            "OBJECTIVE",
            "What is your objective?",
            items,
            checked,
            onNext = { onNextStep(it) })
    }
}
