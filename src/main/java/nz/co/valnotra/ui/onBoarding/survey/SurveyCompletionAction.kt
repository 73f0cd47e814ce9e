package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * Ends the survey: keeps its answers for the plan result screen and moves on to creating the plan.
 */
class SurveyCompletionAction(
    private val navController: NavHostController,
    private val surveyAnswersV0State: MutableState<Map<String, List<String>>>
) : (Map<String, List<String>>) -> Unit {
    override operator fun invoke(results: Map<String, List<String>>) {
        // Answers are stored before navigating, so the next screen already sees them.
        surveyAnswersV0State.value = results
        navController.navigate("creatingPlan")
    }
}
