/*
 * Shows a fixed quote screen and forwards the boolean that the quote screen reports to the
 * supplied next-step callback.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class QuoteNavContent(private val onNextStepQuote: (Boolean) -> Unit) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The curly quotes and apostrophes are written as Unicode escapes.
        val quote =
            "\u201CI am afraid I won\u2019t have time to do the other things I love because I\u2019ll be so busy exercising and planning meals\u201D"
        Quote(quote, onNextStepQuote)
    }
}
