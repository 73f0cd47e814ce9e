/*
 * Wraps BeforeAfter as a navigation destination that only signals the flow to move on.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class SurveyBeforeAfterScreen(
    private val onNextStep: (List<String>?) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // onNextStep always receives null here, since this step produces no answer list.
        BeforeAfter(onNext = { onNextStep(null) })
    }
}
