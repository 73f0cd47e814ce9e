/*
 * Destination content for the plan-creation screen; when that screen reports completion, the
 * action logs an analytics event and moves on to the program route.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class CreatingPlanNavContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val onComplete = NavigateToProgramAction(navController)
        CreatingPlan(onComplete)
    }
}
