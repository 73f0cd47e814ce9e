/*
 * Adapts the listener into a no-argument function that reports a go-back click.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

private class GoBackAction(private val listener: MediaProgramScreenUiListener) : () -> Unit {
	override fun invoke() {
		listener.onGoBackClick()
	}
}
