/*
 * Wraps the listener as a no-argument function that reports a change-week click.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

private class ChangeWeekAction(private val listener: MediaProgramScreenUiListener) : () -> Unit {
	override fun invoke() {
		listener.onChangeWeekClick()
	}
}
