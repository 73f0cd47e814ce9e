/*
 * Exposes soft keyboard visibility as Compose state by checking the root window insets of the
 * hosting view just before each draw pass. The pre-draw listener lives inside a DisposableEffect,
 * so it is removed when the composable leaves composition.
 */
package nz.co.valnotra.ui.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Returns a state that is true while the soft input keyboard is visible.
 */
@Composable
fun isKeyboardVisible(): State<Boolean> {
    val view = LocalView.current
    var isImeVisible by remember { mutableStateOf(false) }

    // keyboard state can change with different window info, recompute
    val windowInfo = LocalWindowInfo.current

    DisposableEffect(windowInfo) {
        // Runs before each frame is drawn; no root insets counts as the keyboard being hidden.
        val listener = ViewTreeObserver.OnPreDrawListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            isImeVisible =
                insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())
            // Returning true lets the draw go ahead, because the listener only observes.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    return rememberUpdatedState(isImeVisible)
}
