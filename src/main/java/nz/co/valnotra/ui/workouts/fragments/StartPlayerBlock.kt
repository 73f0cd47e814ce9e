/*
 * Runs once a player has been started for an item: it logs the item at debug level, then starts
 * the prepared showVideo animation on the wrapper's UI context.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import kotlinx.coroutines.delay
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

class StartPlayerBlock(
    private val wrapper: MediaPlayerWrapper,
    private val item: WorkoutPlayerFragment.AdapterItem,
    private val showVideo: PleaseAnim
) : () -> Unit {
    override fun invoke() {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(wrapper.loggerTag, "startPlayer(${item.exercise.name} ${item.videoState}) isPauseAfterOpen = false")

        // If executionContextWeak is null, nothing is launched and the showVideo animation never
        // starts.
        wrapper.executionContextWeak?.launchUi {
            // Suspends the coroutine for 100 ms without blocking the UI thread, so the animation
            // begins shortly after playback starts.
            delay(100)
            showVideo.start()
        }
    }
}
