/*
 * Expectation block that fades the animated view to fully transparent, alpha zero.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object ModeAlphaZero: (Expectations) -> Unit {
    override fun invoke(expectations: Expectations) {
        expectations.alpha(0f)
    }

}
