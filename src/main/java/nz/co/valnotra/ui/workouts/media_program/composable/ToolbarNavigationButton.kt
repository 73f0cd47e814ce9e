/*
 * Draws a white top-bar back button whose click reports go-back to the listener.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.theme.colorWhite

private class ToolbarNavigationButton(private val uiListener: MediaProgramScreenUiListener) {
	@Composable
	operator fun invoke(scope: AnimatedVisibilityScope) {
		// A bound reference, so each press calls onGoBackClick on this instance's listener.
		ValnoTraTopBarNavButton(colorWhite, uiListener::onGoBackClick)
	}
}
