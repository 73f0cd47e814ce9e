/*
 * Chooses which plan-result screen to show: when the repository held in the shared reference has
 * an empty level, the V0 answer map is rendered instead of the repository's data.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref
import nz.co.valnotra.m.repo.OnboardingRepo

class PlanResultNavContent(
    private val surveyAnswers: Ref.ObjectRef<OnboardingRepo>,
    private val userName: String?,
    private val onComplete: ((String) -> Unit)?,
    private val surveyAnswersV0State: MutableState<Map<String, List<String>>>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Without a level the result is built from the V0 survey answers
        if (surveyAnswers.element.level == "") {
            // This state is read during composition, so a later change to the V0 answers
            // recomposes this screen.
            val answers = surveyAnswersV0State.value
            PlanResultV0(answers, userName, onComplete)
        } else {
            PlanResult(surveyAnswers.element, userName, onComplete)
        }
    }
}
