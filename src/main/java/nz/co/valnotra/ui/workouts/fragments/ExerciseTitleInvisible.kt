/*
 * Expectation block for the pleaseanimate library that hides the animated view.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object ExerciseTitleInvisible: (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.invisible()
    }

}
