/*
 * Expectation block telling PleaseAnim the animated view ends up visible, like
 * HideVideoVisibleBlock.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object StartHideVideoVisibleBlock : (Expectations) -> Unit {
    override fun invoke(animate: Expectations) {
        animate.visible()
    }
}
