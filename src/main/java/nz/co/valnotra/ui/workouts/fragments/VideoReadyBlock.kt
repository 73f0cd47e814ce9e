/*
 * Readiness callback given to a new MediaPlayerWrapper: when the wrapper invokes it, it logs the
 * bind with the item and list position at debug level, then starts playback of that item.
 */
package nz.co.valnotra.ui.workouts.fragments

import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue

class VideoReadyBlock(
    private val holder: WorkoutPlayerFragment.Adapter.ViewHolder,
    private val item: WorkoutPlayerFragment.AdapterItem,
    private val position: Int
) : (MediaPlayerWrapper) -> Unit {
    override fun invoke(wrapper: MediaPlayerWrapper) {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(wrapper.loggerTag, "bindItem(${item.exercise.name} ${item.videoState}, position: $position) onReady")
        }
        // start only while the execution context is still active
        if (wrapper.executionContextWeak?.isActive.isTrue()) {
            // with(holder) makes the holder the receiver scope for the startPlayer call on the
            // wrapper.
            with(holder) { wrapper.startPlayer(item) }
        }
    }
}
