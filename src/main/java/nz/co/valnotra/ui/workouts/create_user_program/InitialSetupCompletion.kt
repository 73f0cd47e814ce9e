/*
 * Ends the initial setup step by dropping focus, then notifies the listener. It suspends, so it
 * must run in a coroutine.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

private class InitialSetupCompletion(
    private val focusManager: FocusManager,
    private val isKeyboardVisible: State<Boolean>,
    private val uiListener: CreateUserProgramScreenUIListener
) {
    suspend operator fun invoke() {
        focusManager.clearFocus()
        // The pause happens only when the keyboard was showing, so the listener is not kept
        // waiting otherwise.
        if (isKeyboardVisible.value) {
            // Give the keyboard time to hide before moving on
            delay(250L)
        }
        uiListener.onCompleteInitialSetupClick()
    }
}
