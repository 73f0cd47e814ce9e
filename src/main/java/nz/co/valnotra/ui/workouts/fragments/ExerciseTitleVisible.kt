/*
 * Expectation block that makes the animated view visible and returns it to its laid-out position.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object ExerciseTitleVisible: (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.visible()
        expectations.originalPosition()
    }

}
