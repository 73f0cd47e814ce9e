/*
 * Drives the generated CommunityPagesView$$State directly. Calls are made on the state before,
 * while and after a RecordingView is attached, and the test compares what each view received.
 */
package nz.co.valnotra.pvr.community

import nz.co.valnotra.pvr.base.BaseView
import org.junit.Assert.assertEquals
import org.junit.Test

/** A Moxy view state keeps the commands given while no view is attached and replays the last of each command to a view that attaches. */
class ViewStateReplayTest {

    /**
     * Logs every call that reaches it as a short string, so both the order and the arguments can
     * be compared.
     */
    private class RecordingView : CommunityPagesView {
        val calls = mutableListOf<String>()
        override fun showProgress(visible: Boolean) { calls += "progress $visible" }
        override fun showError(msgType: BaseView.ErrorMessage) { calls += "error $msgType" }
        override fun showError(text: String) { calls += "error $text" }
        override fun finishActivity() { calls += "finish" }
        override fun finishAffinity() { calls += "finishAffinity" }
    }

    @Test
    fun aReattachedViewGetsTheLastCommandOfEachKindAgain() {
        val state = `CommunityPagesView$$State`()
        state.showProgress(true)
        state.showError(BaseView.ErrorMessage.NetApiError("down"))
        state.showProgress(false)

        val first = RecordingView()
        state.attachView(first)
        // The two showProgress calls collapse to the last one, false. Replay follows the order of
        // the latest calls, so the error, given before that last progress call, comes first.
        assertEquals(listOf("error NetApiError(message=down)", "progress false"), first.calls)

        state.showError("offline")
        // While a view is attached, a command reaches it at once.
        assertEquals("error offline", first.calls.last())
        state.detachView(first)

        val second = RecordingView()
        state.attachView(second)
        // The new view gets the three kept commands. showError(String) is kept apart from
        // showError(ErrorMessage), so neither replaces the other.
        assertEquals(listOf("error NetApiError(message=down)", "progress false", "error offline"), second.calls)
    }
}
