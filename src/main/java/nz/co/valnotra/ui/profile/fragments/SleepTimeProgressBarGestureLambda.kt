/*
 * Handles presses on one sleep bar. A press on a non-empty bar saves its index, sleep data and a
 * vertical offset in the fragment for the info card. A press on an empty bar clears the tap state
 * instead.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import nz.co.valnotra.pvr.presentersProfile.SleepTime

internal class SleepTimeProgressBarGestureLambda(
    private val isProgressEmpty: Boolean,
    private val fragment: ProfileSleepFragment,
    private val barIndex: Int,
    private val timeSleep: SleepTime,
    private val timeStartMinutes: Float,
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onPress = {
                if (!isProgressEmpty) {
                    fragment.tapState = true
                    fragment.tapBarIndex = barIndex
                    fragment.tapSleepData = timeSleep
                    // The offset is the bar height scaled by timeStartMinutes / 840, plus 28dp.
                    // For example, height 840px and start 420 gives 420px + 28dp.
                    fragment.tapBarStartPadding =
                        (pointerInputScope.size.height * timeStartMinutes / (120 * 7f) + 28.dp.toPx()).toInt()

                    // Suspends until the press ends. This handler leaves the tap fields set
                    // afterwards.
                    tryAwaitRelease()
                } else {
                    // Index 0 and null data reset the selection; the start padding is kept.
                    fragment.tapState = false
                    fragment.tapBarIndex = 0
                    fragment.tapSleepData = null
                }
            }
        )
    }
}
