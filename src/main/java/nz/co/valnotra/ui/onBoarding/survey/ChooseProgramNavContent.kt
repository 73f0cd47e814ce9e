/*
 * Destination content that shows the survey and gives it a completion action bound to the shared
 * navigation controller and survey answer state.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ChooseProgramNavContent(
    private val navController: NavHostController,
    private val surveyAnswersV0State: MutableState<Map<String, List<String>>>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Built anew on each recomposition of this destination, always from the same controller
        // and answer state this class holds.
        val surveyComplete = SurveyCompletionAction(navController, surveyAnswersV0State)
        Survey(surveyComplete)
    }
}
