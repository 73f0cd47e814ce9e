/*
 * Renders the workout screen for design previews with an empty default state and mockUIListener.
 */
package nz.co.valnotra.ui.youtube.workout

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// PREVIEW

@Preview
@Composable
fun YouTubeWorkoutScreenPreview() {
    YouTubeWorkoutScreen(
        state = YouTubeWorkoutStateUI(),
        uiListener = mockUIListener
    )
}
