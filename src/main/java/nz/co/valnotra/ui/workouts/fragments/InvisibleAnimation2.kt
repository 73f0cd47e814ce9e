/*
 * Expectation block for PleaseAnim that applies the invisible() expectation to the animated view.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object InvisibleAnimation2 : (Expectations) -> Unit {

    override fun invoke(expectation: Expectations) {
        with(expectation) {
            invisible()
        }
    }
}
