/*
 * Expectation block for PleaseAnim that applies the visible() expectation to the animated view.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object VisibleAnimation : (Expectations) -> Unit {
    override fun invoke(expectation: Expectations) {
        with(expectation) {
            visible()
        }
    }
}
