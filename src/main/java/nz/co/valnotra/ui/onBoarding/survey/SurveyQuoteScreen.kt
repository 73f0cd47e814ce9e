/*
 * Shows a fixed quote as a navigation destination and forwards its Boolean result to
 * onNextStepQuote.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class SurveyQuoteScreen(
    private val onNextStepQuote: (Boolean) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The \n escapes split the text into lines; the Boolean callback goes to Quote unchanged.
        Quote(
            "“I often require external motivation \nto keep going… \n\nI easily give up when I feel stressed”",
            onNextStepQuote
        )
    }
}
