/*
 * Starts video for a bound list item. If the holder already has a player wrapper with a surface,
 * playback starts at once. Otherwise any old wrapper is stopped and released, and a new one is
 * built on the texture view. That new wrapper gets a VideoReadyBlock, which starts the item later
 * when the wrapper reports it is ready.
 */
package nz.co.valnotra.ui.workouts.fragments

import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

class VideoStartAction(
    private val holder: WorkoutPlayerFragment.Adapter.ViewHolder,
    private val item: WorkoutPlayerFragment.AdapterItem,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val wrapper = holder.playerWrapper
        if (wrapper != null && wrapper.isHasSurface()) {
            // 3 = debug level
            if (Log.isLoggable(Log.DEBUG)) Log.d(holder.loggerTag, "bindItem(${item.exercise.name} ${item.videoState}, position: $position) start")
            // сразу
            with(holder) { wrapper.startPlayer(item) }
        } else {
            // no ready surface: release the old player and create a new one
            wrapper?.stopAndRelease()
            // textureVideo and executionContextWeak are force-unwrapped, so both must be set on
            // the holder before this branch runs, or a NullPointerException is thrown.
            holder.playerWrapper = MediaPlayerWrapper(
                holder.textureVideo!!,
                holder.executionContextWeak!!,
                VideoReadyBlock(holder, item, position)
            ).apply {
                initTextureListener()
            }
        }
    }
}
