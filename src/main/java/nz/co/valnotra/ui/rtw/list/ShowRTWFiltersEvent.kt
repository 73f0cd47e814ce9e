/*
 * An event with no data asking for the filter selection.
 */
package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.ui.base.compose.ViewModelEvent

data object ShowRTWFiltersEvent : ViewModelEvent
