/*
 * Expectation block that moves the animated view out past the screen's left edge and hides it, so
 * it is off-screen and not shown.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.Gravity

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object ExerciseTitleOutOfScreen: (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.outOfScreen(Gravity.LEFT)
        expectations.invisible()
    }

}
