/*
 * Holds fixed composable lambdas: a 34 dp video play icon and several MediaProgramScreen renders.
 * Each render starts from mockSharedMediaProgram and changes only the fields it copies, so the
 * variants differ from that shared state in a single aspect. All of them pass mockUiListener to
 * handle callbacks.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.utils.res

public object ComposableSingletonsMediaProgramScreen {
  /**
   * Draws the ic_video_play drawable at a fixed 34 dp square size.
   */
  internal val playVideoIcon: @Composable () -> Unit = {
        Image(
            res = R.drawable.ic_video_play,
            modifier = Modifier.size(34.dp),
          )
    }


  /**
   * Sets overline to null and activeClassCount to 98, so the screen shows the class count with no
   * overline.
   */
  internal val activeClassCountPreview: @Composable () -> Unit = {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
              programInfo = mockSharedMediaProgram.programInfo.copy(
                overline = null,
                activeClassCount = 98,
              ),
            ),
            uiListener = mockUiListener,
          )
    }


  /**
   * Same mock program, but marked as subscribed.
   */
  internal val subscribedPreview: @Composable () -> Unit = {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
              programInfo = mockSharedMediaProgram.programInfo.copy(
                isSubscribed = true,
              ),
            ),
            uiListener = mockUiListener,
          )
    }


  /**
   * Keeps the program info and sets only isLoading, to render the loading state.
   */
  internal val loadingPreview: @Composable () -> Unit = {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
              isLoading = true,
            ),
            uiListener = mockUiListener,
          )
    }


  /**
   * The description is empty and introHtml is null, to preview the screen without any program text.
   */
  internal val noDescriptionPreview: @Composable () -> Unit = {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
              programInfo = mockSharedMediaProgram.programInfo.copy(
                description = "".res(),
                introHtml = null,
              ),
            ),
            uiListener = mockUiListener,
          )
    }
}
