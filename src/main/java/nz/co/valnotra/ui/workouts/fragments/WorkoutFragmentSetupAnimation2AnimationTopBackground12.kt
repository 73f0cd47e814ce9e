/*
 * Same alpha-1 expectation as the first top-background object, making the view fully opaque.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object WorkoutFragmentSetupAnimation2AnimationTopBackground12 : (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.alpha(1f)
    }
}
