/*
 * Shows the body-parts question as a navigation destination, seeded from the list stored under
 * "body".
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

internal class SurveyBodyScreen(
    private val onNextStep: (List<String>) -> Unit,
    private val data: MutableState<Map<String, List<String>>>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing "body" key gives an empty list, which QuestionnaireBodyParts receives along
        // with onNextStep as its callback.
        val items: List<String> = data.value["body"] ?: listOf()
        QuestionnaireBodyParts(items, onNextStep)
    }
}
