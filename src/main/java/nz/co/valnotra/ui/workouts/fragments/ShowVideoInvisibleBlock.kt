/*
 * Expectation block telling PleaseAnim that the animated view ends up invisible when applied.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object ShowVideoInvisibleBlock : (Expectations) -> Unit {
    override fun invoke(animate: Expectations) {
        animate.invisible()
    }
}
