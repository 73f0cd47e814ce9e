/*
 * Immutable display data for a program's header. Two derived getters pick the progress value and
 * the subscribe label from the current and last-result progress fields.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import nz.co.valnotra.R
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

data class MediaProgramInfo(
    val title: String = "",
    val imageUrl: String = "",
    val coverTitle: String = "",
    val level: TextResource = "".res(),
    val description: TextResource = "".res(),
    val sharedFrom: TextResource? = null,
    val sharedAt: TextResource? = null,
    val showShareButton: Boolean = false,
    val equipment: List<String> = emptyList(),
    val currentProgress: Int? = null,
    val lastResultProgress: Int? = null,
    val isSubscribed: Boolean = false,
    val hasIntroVideo: Boolean = false,
) {
    /**
     * Prefers the current progress and falls back to the last result: current null and last 40
     * gives 40. It is null when both are null.
     */
    val progress: Int?
        get() = currentProgress ?: lastResultProgress
    /**
     * Any non-null last result, even 0, selects the subscribe-again text.
     */
    val subscribeButtonTextResId: Int
        get() = if (lastResultProgress != null)
            R.string.subscribe_again
        else R.string.subscribe
}
