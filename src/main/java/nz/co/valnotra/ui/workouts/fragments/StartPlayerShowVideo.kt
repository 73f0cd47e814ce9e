/*
 * Adds an animation to the PleaseAnim passed in that applies the ShowVideoInvisibleBlock
 * behaviours to the view holder's image view.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class StartPlayerShowVideo(
    private val holder: WorkoutPlayerFragment.Adapter.ViewHolder
) : (PleaseAnim) -> Unit {

    override fun invoke(please: PleaseAnim) {
        please.animate(
            holder.image,
            behaviours = ShowVideoInvisibleBlock
        )
    }
}
