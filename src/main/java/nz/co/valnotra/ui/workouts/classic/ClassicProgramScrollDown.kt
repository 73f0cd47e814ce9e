/*
 * Scrolls the list all the way down when the state asks for it, then reports back to the listener.
 * It suspends, so it must run in a coroutine.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun classicProgramScrollDown(
    state: ClassicProgramStateUI,
    listState: LazyListState,
    uiListener: ClassicProgramScreenUiListener,
) {
    // Scrolling happens only while the flag is true.
    if (state.scrollDown.value) {
        // scroll to the end of the list
        listState.animateScrollBy(100000000f)
        // Called only after the animated scroll has finished, because animateScrollBy suspends
        // until then.
        uiListener.onScrolledDown()
    }
}
