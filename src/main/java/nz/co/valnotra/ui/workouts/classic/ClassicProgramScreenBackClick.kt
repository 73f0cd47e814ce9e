/*
 * Wraps the listener's back action as a no-argument function so it can serve as a click handler.
 */
package nz.co.valnotra.ui.workouts.classic

class ClassicProgramScreenBackClick(
    private val uiListener: ClassicProgramScreenUiListener,
) : () -> Unit {
    override fun invoke(): Unit = uiListener.onBackClick()
}
