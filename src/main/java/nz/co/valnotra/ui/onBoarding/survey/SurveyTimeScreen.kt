/*
 * Shows the daily-time question as a navigation destination. It lists four illustrated options,
 * preselects whatever is stored under the "time" key, and passes the chosen list to onNextStep.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import nz.co.valnotra.R

internal class SurveyTimeScreen(
    private val onNextStep: (List<String>) -> Unit,
    private val data: MutableState<Map<String, List<String>>>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each entry takes four arguments: an identifier, a label, a drawable resource and a line
        // of minutes per day. The identifiers "5-10", "10-20", "20-30" and "30+" match the ranges
        // in that last line.
        val items: List<QuestionnaireItem> = listOf(
            QuestionnaireItem(
                "5-10",
                "I don’t have much time",
                R.drawable.time_1,
                "5-10 mins per day"
            ),
            QuestionnaireItem(
                "10-20",
                "I can spare a little time",
                R.drawable.time_2,
                "10-20 mins per day"
            ),
            QuestionnaireItem(
                "20-30",
                "I am ready to commit",
                R.drawable.time_3,
                "20-30 mins per day"
            ),
            QuestionnaireItem("30+", "I have plenty time", R.drawable.time_4, "30+ mins per day"),
        )
        // Reading data.value here makes this screen recompose when the map is replaced; a missing
        // "time" key gives an empty list.
        val checked = data.value["time"] ?: listOf()
        Questionnaire("TIME", "How much time do you have?", items, checked, onNext = onNextStep)
    }
}
