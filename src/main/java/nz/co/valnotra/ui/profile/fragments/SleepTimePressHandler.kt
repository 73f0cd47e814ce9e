/*
 * Handles a press on a sleep bar. While the finger is down, it marks the fragment as tapped and
 * records the pressed bar, its sleep data and where its fill begins. On release it clears the tap
 * flags and the data.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import nz.co.valnotra.pvr.presentersProfile.SleepTime

internal suspend fun PressGestureScope.handleSleepTimePress(
    fragment: ProfilePageTodayFragment,
    isProgressEmpty: Boolean,
    barIndex: Int,
    timeSleep: SleepTime,
    pointerScope: PointerInputScope,
    timeStartMinutes: Float,
    tapStateLocal: MutableState<Boolean>,
    offset: Offset
) {
    // A new press is ignored while one is already active or when the bar has no progress.
    if (!fragment.tapState && !isProgressEmpty) {
        fragment.tapState = true
        tapStateLocal.value = true
        fragment.tapBarIndex = barIndex
        fragment.tapSleepData = timeSleep
        fragment.tapBarStartPadding =
            (28.dp.toPx() + pointerScope.size.height * timeStartMinutes / 840f).toInt()
        // Suspends until the pointer is released or the press is cancelled.
        tryAwaitRelease()
        fragment.tapState = false
        tapStateLocal.value = false
        fragment.tapSleepData = null
    }
}
