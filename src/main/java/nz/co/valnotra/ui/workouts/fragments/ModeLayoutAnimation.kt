/*
 * Animation step that fades the view the fragment exposes as videoViews.layout to full opacity,
 * resolving that view only when invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class ModeLayoutAnimation(
    private val fragment: WorkoutPlayerFragment
) : (PleaseAnim) -> Unit {
    override fun invoke(pleaseAnim: PleaseAnim) {
        pleaseAnim.animate(fragment.videoViews.layout) {
            alpha(1f)
        }
    }

}
