/*
 * Event toggling a progress indicator, which is non-modal unless requested.
 */
package nz.co.valnotra.ui.base.compose

data class ShowProgress(val visible: Boolean, val isModal: Boolean = false): ViewModelEvent
