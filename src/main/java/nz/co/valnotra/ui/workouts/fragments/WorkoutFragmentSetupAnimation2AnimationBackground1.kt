/*
 * Animation block that moves the workout title and background off the top of the screen, each
 * driven by its own expectations object.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

internal class WorkoutFragmentSetupAnimation2AnimationBackground1(private val fragment: WorkoutFragment) : (PleaseAnim) -> Unit {
    override fun invoke(please: PleaseAnim) {
        please.animate(fragment.workoutTitle) { WorkoutFragmentSetupAnimation2AnimationBackground11(this) }
        please.animate(fragment.background) { WorkoutFragmentSetupAnimation2AnimationBackground12(this) }
    }
}
