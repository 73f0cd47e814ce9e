/*
 * Expectation that sets a view's alpha to 1, making it fully opaque.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object WorkoutFragmentSetupAnimation2AnimationTopBackground11 : (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.alpha(1f)
    }
}
