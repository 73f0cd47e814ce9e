/*
 * Event object that the fragment matches by equality to open the filters dialog.
 */
package nz.co.valnotra.ui.youtube.list

import nz.co.valnotra.ui.base.compose.ViewModelEvent

public data object ShowYouTubeFiltersEvent : ViewModelEvent
