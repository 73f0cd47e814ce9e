/*
 * Expectation for the background that places it entirely out of screen above the top edge.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.Gravity
import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object WorkoutFragmentSetupAnimation2AnimationBackground12 : (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.outOfScreen(Gravity.TOP)
    }
}
