/*
 * Jumps the pager, without animation, to the page whose index equals the number of entries in the
 * fragment's sleepTimeState.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToSleepTimeLast(
    scope: CoroutineScope, pagerState: PagerState,
    fragment: ProfilePageTodayFragment
) {
    // scrollToPage suspends, so it runs in a coroutine launched from the given scope.
    scope.launch {
        // With three sleepTimeState entries, this requests page 3.
        pagerState.scrollToPage(fragment.sleepTimeState.size)
    }
}
