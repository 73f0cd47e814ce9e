/*
 * Shows the age question as a composable navigation destination, preselecting any answers already
 * stored under the "age" key and handing the user's choice to onNextStep.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

internal class SurveyAgeScreen(
    private val onNextStep: (List<String>) -> Unit,
    private val data: MutableState<Map<String, List<String>>>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        val items: List<QuestionnaireItem> = listOf(
            QuestionnaireItem("16-35", "16-35"),
            QuestionnaireItem("36-45", "36-45"),
            QuestionnaireItem("46-65", "46-65"),
            QuestionnaireItem("66+", "66+"),
        )
        // Reading data.value during composition makes this screen recompose when the map is
        // replaced; a missing "age" key gives an empty list.
        val checked = data.value["age"] ?: listOf()
        Questionnaire("AGE", "What is your current age?", items, checked, onNext = onNextStep)
    }
}
