/*
 * Wraps the listener's weeks action as a no-argument click handler.
 */
package nz.co.valnotra.ui.workouts.classic

class ClassicProgramScreenWeeksClick(
    private val uiListener: ClassicProgramScreenUiListener,
) : () -> Unit {
    override fun invoke(): Unit = uiListener.onWeeksClick()
}
