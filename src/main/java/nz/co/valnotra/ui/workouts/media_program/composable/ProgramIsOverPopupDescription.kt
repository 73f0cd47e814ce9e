/*
 * Builds the popup's description as an annotated string from the popup state's progress alone.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.Composable

private object ProgramIsOverPopupDescription {
	@Composable
	operator fun invoke(popupState: ProgramIsOverPopupState) = programDescriptionAnnotatedString(popupState.progress)
}
