/*
 * Configures a PleaseAnim animation on the holder's image view with the expectations from
 * StartHideVideoVisibleBlock, which make it visible.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class StartHideVideoAnimation(private val holder: WorkoutPlayerFragment.Adapter.ViewHolder) : (PleaseAnim) -> Unit {
    override fun invoke(please: PleaseAnim) {
        please.animate(holder.image, block = StartHideVideoVisibleBlock)
    }
}
