/*
 * Supplies the PleaseAnim setup that animates the fragment's top title and top background, each
 * with its own expectation block.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

internal class SetupTopAnimation(
        private val fragment: WorkoutFragment
) : (PleaseAnim) -> Unit {

    override fun invoke(please: PleaseAnim) {
        please.animate(fragment.workoutTopTitle,
                        block = WorkoutFragmentSetupAnimation2AnimationTopBackground11
        )

        please.animate(fragment.topBackground,
                        block = WorkoutFragmentSetupAnimation2AnimationTopBackground12
        )
    }

}
