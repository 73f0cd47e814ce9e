package nz.co.valnotra.ui.base.compose

/**
 * Event asking the host to finish the activity.
 */
data object FinishActivity : ViewModelEvent
