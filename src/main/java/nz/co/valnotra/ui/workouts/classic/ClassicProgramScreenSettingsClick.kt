package nz.co.valnotra.ui.workouts.classic

/**
 * Wraps the listener's settings action as a no-argument click handler.
 */
class ClassicProgramScreenSettingsClick(
    private val uiListener: ClassicProgramScreenUiListener,
) : () -> Unit {
    override fun invoke(): Unit = uiListener.onSettingsClick()
}
