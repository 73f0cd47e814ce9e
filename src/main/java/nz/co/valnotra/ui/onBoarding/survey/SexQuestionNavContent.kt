/*
 * Shows the biological-sex question with three icon options, preselects any answers stored under
 * the "sex" key, and hands the selection to the next-step callback.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import nz.co.valnotra.R

class SexQuestionNavContent(
    private val onNextStep: (List<String>) -> Unit,
    private val dataState: MutableState<Map<String, List<String>>>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Each item pairs an answer id with its label and a drawable icon; no fourth argument is
        // passed.
        val items = listOf(
            QuestionnaireItem("female", "Female", R.drawable.gender_female),
            QuestionnaireItem("male", "Male", R.drawable.gender_male),
            QuestionnaireItem("unknown", "Prefer not to say", R.drawable.gender_unknown)
        )
        // An absent key yields an empty list, so nothing starts out selected.
        val data = dataState.value["sex"] ?: emptyList()
        Questionnaire("SEX", "What is your biological sex?", items, data, onNext = onNextStep)
    }
}
