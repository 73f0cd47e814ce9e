/*
 * Configures a PleaseAnim animation on the holder's image view using the expectations from
 * HideVideoVisibleBlock.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class HideVideoAnimation(private val holder: WorkoutPlayerFragment.Adapter.ViewHolder) : (PleaseAnim) -> Unit {
    override fun invoke(please: PleaseAnim) {
        please.animate(holder.image, block = HideVideoVisibleBlock)
    }
}
