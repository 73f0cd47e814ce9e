/*
 * Expectations block that returns the animated view to its original scale.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object OriginalScaleExpectations : (Expectations) -> Unit {
    override fun invoke(thisAnimate: Expectations) {
        thisAnimate.originalScale()
    }
}
