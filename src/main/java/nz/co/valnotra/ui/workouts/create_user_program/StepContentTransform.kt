/*
 * Picks the transition between step screens by comparing the step index before and after, so that
 * back and forward moves slide opposite ways.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

private object StepContentTransform : (AnimatedContentTransitionScope<StepControllerState>) -> ContentTransform {

    override fun invoke(
        scope: AnimatedContentTransitionScope<StepControllerState>
    ): ContentTransform {
        return when {
            // Going back, for example from index 2 to 1: the new and old content both slide toward
            // End.
            scope.targetState.currentStepIndex < scope.initialState.currentStepIndex ->
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.End
                )

            // Going forward, for example from 1 to 2: both slide toward Start. An equal index
            // falls to the crossfade.
            scope.targetState.currentStepIndex > scope.initialState.currentStepIndex ->
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start
                )

            else -> fadeIn() togetherWith fadeOut()
        }
    }

}
