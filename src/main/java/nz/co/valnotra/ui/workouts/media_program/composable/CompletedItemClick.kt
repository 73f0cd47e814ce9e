/*
 * Passes a tapped list item unchanged to the listener's media-item click callback.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

internal class CompletedItemClick(
    private val listener: MediaProgramScreenUiListener
) : (MediaProgramListItem) -> Unit {
    override fun invoke(item: MediaProgramListItem) {
        listener.onMediaItemClick(item)
    }
}
