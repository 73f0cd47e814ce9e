/*
 * Expectation block telling PleaseAnim that the animated view ends up visible.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object HideVideoVisibleBlock : (Expectations) -> Unit {
    override fun invoke(animate: Expectations) {
        animate.visible()
    }
}
